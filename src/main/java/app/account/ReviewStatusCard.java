/*
 * Renders one job as a card body. A column padded by 14 with 6-unit spacing holds a row made of an
 * icon, a weighted column with the title and creation time, and a state label; below the row come
 * a progress indicator and the job detail. The icon depends on the state: a8.ha_2.a() for REVIEW
 * or EXPORTED, a vector built once and kept in b8.l0_2.a for FAILED or CANCELLED, and b8.p0_2.a()
 * otherwise. Progress is read through a ProgressSupplier kept in the composer slot. The nodes nest
 * as column, row, inner column, and each is closed by composer.p(true) in reverse order.
 */
package app.account;

import app.welsatix.JobState;
import app.welsatix.WorkspaceJob;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.DateFormat;
import java.util.Date;
import java.util.Set;

public final class ReviewStatusCard
implements u9.f_2 {
    public final WorkspaceJob item;

    public ReviewStatusCard(WorkspaceJob item) {
        this.item = item;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        w.v_2 columnScope = (w.v_2) scopeArg;
        o0.p_2 composer = (o0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        v9.j_2.e(columnScope, "$this$Card");
        // With changed = 16 and composer.z() true, only composer.N() runs. Any value whose 0x11
        // bits are not exactly 16 builds the whole card.
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            float padding = 14;
            a1.m_2 modifier = a1.m_2.a;
            a1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, padding);
            w.l0_2 arrangement = w.i_2.a;
            w.f_2 spacing = new w.f_2(6);
            a1.e_2 horizontalAlignment = a1.b_2.r;
            // The outer column uses 6-unit spacing and alignment a1.b_2.r. The inner text column
            // reuses the same alignment.
            w.u columnPolicy = w.s_2.a(spacing, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.P;
            o0.i1_2 columnLocals = composer.m();
            a1.p_2 columnModifier = a1.a_2.c(paddedModifier, composer);
            y1.k_2.f.getClass();
            y1.i_2 constructor = y1.j_2.b;
            composer.V();
            // This is the create-or-reuse step for the outer column. The same sequence repeats for
            // the row and the text column, each with the one constructor y1.j_2.b.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            y1.h setMeasurePolicy = y1.j_2.f;
            o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
            y1.h setLocals = y1.j_2.e;
            o0.d_2.P(columnLocals, composer, setLocals);
            y1.h setKeyHash = y1.j_2.g;
            // The key hash is written only when composer.O is set or composer.I() differs from the
            // current hash. The row and the text column repeat this check with their own hash.
            if (composer.O || !v9.j_2.a(composer.I(), columnKeyHash)) {
                n2.o_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            y1.h setModifier = y1.j_2.d;
            o0.d_2.P(columnModifier, composer, setModifier);
            a1.f_2 verticalAlignment = a1.b_2.q;
            // The row is aligned by a1.b_2.q and stays open until the p(true) after the state
            // label. The icon, the text column and the state label are therefore its children.
            w.c1_2 rowPolicy = w.b1_2.b(w.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            o0.i1_2 rowLocals = composer.m();
            a1.p_2 rowModifier = a1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
            o0.d_2.P(rowLocals, composer, setLocals);
            if (composer.O || !v9.j_2.a(composer.I(), rowKeyHash)) {
                n2.o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o0.d_2.P(rowModifier, composer, setModifier);
            // The set is built again on every pass. The tests run in order: REVIEW or EXPORTED
            // first, then FAILED or CANCELLED, and any other state falls through to the default
            // icon.
            Set doneStates = a8.k9_2.a(new JobState[]{JobState.REVIEW, JobState.EXPORTED});
            WorkspaceJob job = this.item;
            JobState state = job.state;
            n1.e_2 icon;
            if (doneStates.contains(state)) {
                icon = a8.ha_2.a();
            } else if (a8.k9_2.a(new JobState[]{JobState.FAILED, JobState.CANCELLED}).contains(state)) {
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
            a1.p_2 textPadding = androidx.compose.foundation.layout.a_2.j(modifier, 9, 0.0F, 0.0F, 0.0F, 14);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1.0 is below the Float.MAX_VALUE cap, so it passes unchanged. The text column
            // takes whatever row width the icon and state label leave.
            a1.p_2 weightedModifier = textPadding.g(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
            w.u textColumnPolicy = w.s_2.a(w.i_2.b, horizontalAlignment, composer, 0);
            int textColumnKeyHash = composer.P;
            o0.i1_2 textColumnLocals = composer.m();
            a1.p_2 textColumnModifier = a1.a_2.c(weightedModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            o0.d_2.P(textColumnPolicy, composer, setMeasurePolicy);
            o0.d_2.P(textColumnLocals, composer, setLocals);
            if (composer.O || !v9.j_2.a(composer.I(), textColumnKeyHash)) {
                n2.o_2.n(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            o0.d_2.P(textColumnModifier, composer, setModifier);
            l0.t3_2.b(job.title, null, 0L, 0L, m2.l_2.k, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            // Uses the default locale and time zone. createdAtMs counts milliseconds since the
            // epoch, so 0 formats as the epoch instant in local time.
            String dateText = DateFormat.getDateTimeInstance().format(new Date(job.createdAtMs));
            v9.j_2.d(dateText, "format(...)");
            o0.h2_2 textStyles = l0.v3_2.a;
            l0.t3_2.b(dateText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(textStyles)).o, composer, 0, 0, 65534);
            // Closes the text column, so the state label below is a child of the row.
            composer.p(true);
            String stateText;
            // The label is picked by the enum's ordinal, 0 to 6. Reordering the JobState constants
            // changes which label each state shows, and any other ordinal throws ea.o_2.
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
                    throw new ea.o_2(0);
            }
            l0.t3_2.b(stateText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(textStyles)).n, composer, 0, 0, 65534);
            // Closes the row. The progress indicator and the detail text are children of the outer
            // column.
            composer.p(true);
            // A new ProgressSupplier is created and stored with b0 only when composer.f(job)
            // reports a change or the slot from composer.I() holds o0.l_2.a. Otherwise the stored
            // one is reused.
            boolean jobChanged = composer.f(job);
            Object progressSupplier = composer.I();
            if (jobChanged || progressSupplier == o0.l_2.a) {
                progressSupplier = new ProgressSupplier(job);
                composer.b0(progressSupplier);
            }
            // The indicator gets the supplier rather than a number, so job.progress is read
            // whenever the supplier is called.
            l0.d2_2.b((u9.a_2) progressSupplier, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
            l0.t3_2.b(job.detail, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(textStyles)).l, composer, 0, 0, 65534);
            // Closes the outer column that was opened first.
            composer.p(true);
        }
        return g9.n_2.a;
    }
}
