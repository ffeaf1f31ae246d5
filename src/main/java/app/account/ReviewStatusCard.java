/*
 * Renders one job as a card body. A column padded by 14 with 6-unit spacing holds a row made of an
 * icon, a weighted column with the title and creation time, and a state label; below the row come
 * a progress indicator and the job detail. The icon depends on the state: the CheckCircle icon for REVIEW
 * or EXPORTED, a vector built once and kept in b8.l0_2.a for FAILED or CANCELLED, and b8.p0_2.a()
 * otherwise. Progress is read through a ProgressSupplier kept in the composer slot. The nodes nest
 * as column, row, inner column, and each is closed by composer.endNode() in reverse order.
 */
package app.account;

import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.Icons;
import app.welsatix.JobState;
import app.welsatix.WorkspaceJob;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;
import java.util.Set;

public final class ReviewStatusCard
implements Function3 {
    public final WorkspaceJob item;

    public ReviewStatusCard(WorkspaceJob item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // With changed = 16 and composer.getSkipping() true, only composer.skipToGroupEnd() runs. Any value whose 0x11
        // bits are not exactly 16 builds the whole card.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 14;
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, padding);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            w.f_2 spacing = new w.f_2(6);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The outer column uses 6-unit spacing and alignment Start. The inner text column
            // reuses the same alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // This is the create-or-reuse step for the outer column. The same sequence repeats for
            // the row and the text column, each with the one node constructor.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o0.d_2.P(columnLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the composer is inserting or the remembered value differs from the
            // current hash. The row and the text column repeat this check with their own hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                n2.o_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            o0.d_2.P(columnModifier, composer, setModifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is centred vertically and stays open until the endNode() after the state
            // label. The icon, the text column and the state label are therefore its children.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
            o0.d_2.P(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                n2.o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o0.d_2.P(rowModifier, composer, setModifier);
            // The set is built again on every pass. The tests run in order: REVIEW or EXPORTED
            // first, then FAILED or CANCELLED, and any other state falls through to the default
            // icon.
            Set doneStates = SetsKt.setOf(new JobState[]{JobState.REVIEW, JobState.EXPORTED});
            WorkspaceJob job = this.item;
            JobState state = job.state;
            ImageVector icon;
            if (doneStates.contains(state)) {
                icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
            } else if (SetsKt.setOf(new JobState[]{JobState.FAILED, JobState.CANCELLED}).contains(state)) {
                // Builds the error icon once and caches it.
                icon = b8.l0_2.a;
                // Because the result is stored in the static field b8.l0_2.a, the path is built
                // only on the first pass that meets a failed or cancelled job. Later passes reuse
                // the stored icon.
                if (icon == null) {
                    n1.d_2 iconBuilder = new n1.d_2("Filled.Error", false);
                    int defaultFillType = n1.a0_2.a;
                    h1.r0_2 fill = new h1.r0_2(h1.u.b);
                    n1.f_2 path = new n1.f_2(0);
                    path.o(12.0F, 2.0F);
                    path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.q(4.48F, 10.0F, 10.0F, 10.0F);
                    path.q(10.0F, -4.48F, 10.0F, -10.0F);
                    path.p(17.52F, 2.0F, 12.0F, 2.0F);
                    path.g();
                    path.o(13.0F, 17.0F);
                    path.l(-2.0F);
                    path.t(-2.0F);
                    path.l(2.0F);
                    path.t(2.0F);
                    path.g();
                    path.o(13.0F, 13.0F);
                    path.l(-2.0F);
                    path.m(11.0F, 7.0F);
                    path.l(2.0F);
                    path.t(6.0F);
                    path.g();
                    // The finished path is added with the fill built from h1.u.b, and the icon
                    // made by b() is both used here and stored.
                    n1.d_2.a(iconBuilder, path.g, fill);
                    icon = iconBuilder.b();
                    b8.l0_2.a = icon;
                }
            } else {
                icon = b8.p0_2.a();
            }
            l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
            // The first padding value is 9 and the other three are 0, which puts space between the
            // icon and the text.
            Modifier textPadding = androidx.compose.foundation.layout.a_2.j(modifier, 9, 0.0F, 0.0F, 0.0F, 14);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 is below the Float.MAX_VALUE cap, so it passes unchanged. The text column
            // takes whatever row width the icon and state label leave.
            Modifier weightedModifier = textPadding.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            o0.d_2.P(textColumnPolicy, composer, setMeasurePolicy);
            o0.d_2.P(textColumnLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                n2.o_2.n(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            o0.d_2.P(textColumnModifier, composer, setModifier);
            l0.t3_2.b(job.title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            // Uses the default locale and time zone. createdAtMs counts milliseconds since the
            // epoch, so 0 formats as the epoch instant in local time.
            String dateText = DateFormat.getDateTimeInstance().format(new Date(job.createdAtMs));
            Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
            Typography textStyles = MaterialTheme.INSTANCE.getTypography(composer, 6);
            l0.t3_2.b(dateText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyles.getLabelSmall(), composer, 0, 0, 65534);
            // Closes the text column, so the state label below is a child of the row.
            composer.endNode();
            String stateText;
            // The label is picked by the enum's ordinal, 0 to 6. Reordering the JobState constants
            // changes which label each state shows, and any other ordinal throws NoWhenBranchMatchedException.
            switch (state.ordinal()) {
                case 0:
                    stateText = "\u672a\u5f00\u59cb";
                    break;
                case 1:
                    stateText = "\u5df2\u5c31\u7eea";
                    break;
                case 2:
                    stateText = "\u5904\u7406\u4e2d";
                    break;
                case 3:
                    stateText = "\u5f85\u68c0\u67e5";
                    break;
                case 4:
                    stateText = "\u5df2\u4fdd\u5b58";
                    break;
                case 5:
                    stateText = "\u5931\u8d25";
                    break;
                case 6:
                    stateText = "\u5df2\u53d6\u6d88";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            l0.t3_2.b(stateText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyles.getLabelMedium(), composer, 0, 0, 65534);
            // Closes the row. The progress indicator and the detail text are children of the outer
            // column.
            composer.endNode();
            // A new ProgressSupplier is created and stored only when composer.changed(job)
            // reports a change or the remembered slot is still empty. Otherwise the stored
            // one is reused.
            boolean jobChanged = composer.changed(job);
            Object progressSupplier = composer.rememberedValue();
            if (jobChanged || progressSupplier == Composer.Companion.getEmpty()) {
                progressSupplier = new ProgressSupplier(job);
                composer.updateRememberedValue(progressSupplier);
            }
            // The indicator gets the supplier rather than a number, so job.progress is read
            // whenever the supplier is called.
            l0.d2_2.b((Function0) progressSupplier, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
            l0.t3_2.b(job.detail, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyles.getBodySmall(), composer, 0, 0, 65534);
            // Closes the outer column that was opened first.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
