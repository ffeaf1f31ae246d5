/*
 * Supplies the content bodies for a set of Compose slots, one instance per body. The constructor
 * stores an index, and invoke switches on it every time it runs. Most cases pass an ImageVector to
 * l0.m0_2.b, often a c_2.j(Modifier.Companion, n) result to w.b_2.b, and a string to l0.t3_2.b.
 * Cases 0 and 18 instead open and close a column layout node directly through the Composer. Every
 * case casts its arguments, null-checks the receiver scope and tests the change bits in obj3
 * against composer.getSkipping() before emitting anything. Several vectors are built lazily into
 * static ImageVector fields and reused on later calls.
 */
package app.account;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.Arrangement;
import app.auth.q9_2;
import app.auth.wa;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of several composable bodies, picked by the screenIndex fixed at construction. invoke
 * receives its three arguments untyped and casts them per case. The caller must pass the scope
 * type the chosen case expects, or the cast throws ClassCastException. obj2 must be a Composer.
 * obj3 must be a non-null Integer, since unboxing null throws NullPointerException.
 */
public final class ContentLambda2 implements Function3 {
    /**
     * Indices 0 to 28 have their own bodies. Every other value, including negatives and 29 or
     * above, falls through to the default branch of invoke and renders that body.
     */
    public final int screenIndex;

    /**
     * Stores the index and does nothing else. Any int is accepted here, and the choice of body is
     * made again by the switch in invoke on each call, so one instance always renders the same
     * body.
     */
    public ContentLambda2(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Body for index 26. It draws wa.a(), a c_2.j(Modifier.Companion, 6) element, then the text.
     * renderPasteAction draws the same three elements with the same arguments, so cases 26 and 27
     * render identically.
     */
    private final Object renderPasteButton(Object obj, Object obj2, Object obj3) {
        // The casts run before the null check. A null obj therefore passes the cast and is then
        // rejected by checkNotNullParameter, while a non-null object of the wrong scope type fails
        // at the cast itself.
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The string argument only supplies the receiver name for the exception thrown when
        // buttonScope is null. It has no effect on a non-null scope.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // The body is skipped only when bit 0x10 of intValue is set, bit 0x01 is clear, and
        // composer.getSkipping() returns true. In that case composer.skipToGroupEnd() is called instead. For example, 16
        // & 0x11 = 16 takes the skip path if z() is true, while 17 & 0x11 = 17 and 0 & 0x11 = 0
        // always render.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // wa.a() is called on every render that is not skipped. Every l0.m0_2.b call in this
            // class passes the trailing ints 48 and 12, so only the ImageVector changes between
            // bodies.
            l0.m0_2.b(wa.a(), null, null, 0L, composer, 48, 12);
            // c_2.j gets Modifier.Companion and 6. Cases 16 and 17 are the only places in this
            // class that pass 5 instead.
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u7c98\u8d34", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        // Both branches return the same Unit.INSTANCE value, so callers get nothing from the return
        // value that tells them which branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Body for index 23. Its vector comes from b8.z0_2.a(), the same source used by cases 3, 8 and
     * 17, and it is followed by a c_2.j element with 6 and its own string.
     */
    private final Object renderRetryButton(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // A skipped call emits nothing new, and skipToGroupEnd leaves the content composed earlier
        // in this group as it was. The other branch calls the same three functions on every
        // render.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.m0_2.b(b8.z0_2.a(), null, null, 0L, composer, 48, 12);
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u6309\u5f53\u524d\u53c2\u6570\u91cd\u65b0\u5904\u7406", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 24. It uses the Add icon, a 6 spacer argument and its own text.
     */
    private final Object renderNewTaskButton(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // AddKt.getAdd comes from the material icons library. This class keeps no field for it
            // and asks the library for it on each non-skipped render.
            l0.m0_2.b(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u5f00\u59cb\u65b0\u7684\u5904\u7406", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                    0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 25. It is the only delegated method that checks the receiver under
     * "$this$Button" rather than "$this$OutlinedButton", and its vector is built in code on first
     * use rather than fetched from a helper.
     */
    private final Object renderStartProcessButton(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Build the icon once and cache it
            ImageVector icon = b8.y0_2.a;
            // b8.y0_2.a is a static field. Once any instance fills it, every later call by any
            // instance reads the stored vector and skips the whole builder block.
            if (icon == null) {
                n1.d_2 builder = new n1.d_2("Filled.PlayArrow", false);
                int fillType = n1.a0_2.a;
                h1.r0_2 fill = new h1.r0_2(h1.u.b);
                // The list's capacity of 32 is only a starting size. Just four nodes are added: a
                // move to (8, 5), a node taking 14, one taking (11, -7), and PathNode.Close.INSTANCE as the last
                // entry.
                ArrayList pathNodes = new ArrayList<>(32);
                // MoveTo is absolute while the two following nodes are relative to the current
                // point. Starting at (8, 5), the vertical step of 14 reaches (8, 19), the relative
                // line (11, -7) reaches (19, 12), and Close returns to (8, 5), giving a triangle.
                pathNodes.add(new PathNode.MoveTo(8.0F, 5.0F));
                pathNodes.add(new PathNode.RelativeVerticalTo(14.0F));
                pathNodes.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
                pathNodes.add(PathNode.Close.INSTANCE);
                // n1.d_2.a receives the builder, the list of four nodes and the fill object.
                // builder.b() is called only after that, so the vector includes the path.
                n1.d_2.a(builder, pathNodes, fill);
                icon = builder.b();
                // The field is written only after builder.b() returns. Code that reads it
                // therefore sees either null or a finished ImageVector from this block.
                b8.y0_2.a = icon;
            }
            // The freshly built vector and the cached one reach l0.m0_2.b by the same call, with
            // the same 48 and 12 as the other bodies.
            l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u5f00\u59cb\u5904\u7406", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 27. Like index 26, it calls wa.a() again on every render instead of keeping
     * its result in a field.
     */
    private final Object renderPasteAction(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.m0_2.b(wa.a(), null, null, 0L, composer, 48, 12);
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u7c98\u8d34", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28. Its vector comes from b8.n0_2.a(), which no other body in this class
     * uses, and its string is not shared with any other case.
     */
    private final Object renderFileReferenceButton(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.m0_2.b(b8.n0_2.a(), null, null, 0L, composer, 48, 12);
            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer);
            l0.t3_2.b("\u6587\u4ef6\u53c2\u8003\u56fe", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }

    // Each case renders the content of one composable lambda
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The field is final, so this local copy is only the value the switch dispatches on for
        // this single call.
        int screenIndex = this.screenIndex;
        // modifier and unit are shared by the inline cases below. The private render methods refer
        // to Modifier.Companion and Unit.INSTANCE directly instead.
        Modifier.Companion modifier = Modifier.Companion;
        // Unit.INSTANCE is a singleton, so returning it from every case satisfies Function3's
        // Object return without creating anything.
        Unit unit = Unit.INSTANCE;
        // Every case block ends in a return, so no case falls through into the next one. Cases 23
        // to 28 return what the private methods return, which is also Unit.INSTANCE.
        switch (screenIndex) {
            case 0:
                {
                    // Case 0 expects an LazyItemScope scope named "$this$item". Unlike the button cases,
                    // it lays out a container with two text lines.
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The receiver name "$this$item" appears only in cases 0 and 1. All the other
                    // bodies name a Button, OutlinedButton, CardBlock or Card receiver.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // topPadding is the only non-zero float passed to a_2.j here. It sits in
                        // the second float position, and the other three float slots receive 0.
                        float topPadding = 18;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        // Case 0 passes flag 0 here. Case 18 passes 48 and a different alignment,
                        // Alignment.Companion.getCenterHorizontally() instead of Alignment.Companion.getStart().
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash and the composition-local map are read before
                        // startReusableNode. They are written into the node only after it has been
                        // created or reused.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed elements in paddedModifier
                        // against this composer. The node then receives the resolved chain through
                        // the modifier setter below.
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        // nodeFactory is used only when composer.getInserting() is true. During
                        // recomposition, useNode reuses the node created earlier, and the factory
                        // is never called.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This sequence runs in a fixed order. First startReusableNode(), then either
                        // createNode(nodeFactory) or useNode() depending on composer.inserting, then the P calls for
                        // measure policy, local map, key hash and materialized modifier, and
                        // finally p(true) after the texts. Child content added here must go
                        // between the last P call and p(true).
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Case 18 makes these same setter calls in the same order. The two layout
                        // blocks differ only in the modifier, the measure policy's alignment and
                        // flag, and their children.
                        o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.inserting is true or the value from
                        // composer.rememberedValue() differs from compoundKeyHash. Otherwise an unchanged hash
                        // is not rewritten.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            n2.o_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        // The modifier is set last, after the key hash. Both texts below are
                        // emitted after every setter call has run.
                        o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // Only the first text line gets this style and FontWeight.Companion.Bold. The second line
                        // instead reads its colour from the onSurfaceVariant field of the LocalColorScheme local, which
                        // is why its trailing integer is 131066 rather than 131070.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
                        // Only this call passes both a FontWeight and a TextStyle. The second line
                        // leaves those slots null and supplies a colour instead.
                        l0.t3_2.b("\u8d26\u6237\u4e0e\u4f1a\u5458", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, textStyle,
                                composer, 196614, 0, 65502);
                        l0.t3_2.b("\u767b\u5f55\u72b6\u6001\u3001\u8bbe\u5907\u4e0e\u8ba2\u9605\u5747\u4ece\u670d\u52a1\u5668\u771f\u5b9e\u540c\u6b65",
                                null, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131066);
                        // endNode closes the node opened by startReusableNode. Both calls sit
                        // inside the else branch, so the skip path neither opens nor closes a node
                        // and the group stays balanced.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Uses the same "$this$item" receiver as case 0, but this body builds no
                    // layout itself. It hands a string, the shared default content from
                    // ProcessingScreensKt and flag 54 to SectionCard.
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 1 delegates fully to ProcessingScreensKt.SectionCard with
                        // ProcessingScreensKt.sectionCardDefaultContent and flag 54. It has no layout block of its
                        // own.
                        ProcessingScreensKt.SectionCard("\u6b63\u5728\u6062\u590d\u5b89\u5168\u767b\u5f55\u72b6\u6001", (Function3) ProcessingScreensKt.getSectionCardDefaultContent(), composer, 54);
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 2 to 4 and 18 pass the vector and the string with no c_2.j element
                        // between them. Every other body that has an icon inserts a
                        // w.b_2.b(c_2.j(...)) call in between.
                        l0.m0_2.b(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                        l0.t3_2.b("\u53d1\u9001", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses b8.z0_2.a(), the same source as cases 8, 17 and 23. Unlike those
                        // three, this body has no c_2.j element between the icon and the string.
                        l0.m0_2.b(b8.z0_2.a(), null, null, 0L, composer, 48, 12);
                        l0.t3_2.b("\u540c\u6b65\u72b6\u6001", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Build the icon once and cache it
                        ImageVector icon = q9_2.a;
                        // q9_2.a is a static field imported from app.auth. This body builds the
                        // vector only while the field is still null and afterwards reads the
                        // stored value.
                        if (icon == null) {
                            // This is the only builder in the class constructed with true. The
                            // PlayArrow, LockReset and DeleteForever builders all pass false.
                            n1.d_2 builder = new n1.d_2("AutoMirrored.Filled.ExitToApp", true);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            // Unlike the PlayArrow body, which fills an ArrayList of PathNode by
                            // hand, this shape is recorded through calls on an n1.f_2 object. The
                            // result is then read from that object's g field.
                            n1.f_2 path = new n1.f_2(0);
                            path.o(10.09F, 15.59F);
                            path.m(11.5F, 17.0F);
                            path.n(5.0F, -5.0F);
                            path.n(-5.0F, -5.0F);
                            path.n(-1.41F, 1.41F);
                            path.m(12.67F, 11.0F);
                            path.k(3.0F);
                            path.t(2.0F);
                            path.l(9.67F);
                            path.n(-2.58F, 2.59F);
                            path.g();
                            path.o(19.0F, 3.0F);
                            path.k(5.0F);
                            path.i(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.t(4.0F);
                            path.l(2.0F);
                            path.s(5.0F);
                            path.l(14.0F);
                            path.t(14.0F);
                            path.k(5.0F);
                            path.t(-4.0F);
                            path.k(3.0F);
                            path.t(4.0F);
                            path.i(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.l(14.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.s(5.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.g();
                            // The builder receives the field path.g of the same n1.f_2 object, not
                            // the value of the path.g() call made just above.
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            // After this assignment every later render of case 4, in any instance,
                            // takes the cached branch and skips the builder.
                            q9_2.a = icon;
                        }
                        // The vector is followed directly by the string, with no c_2.j element in
                        // this body.
                        l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
                        l0.t3_2.b("\u9000\u51fa\u767b\u5f55", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The "$this$Button" receiver appears in cases 5, 7, 12, 15, 19 and 21 and in
                    // renderStartProcessButton. Every other row-scoped body checks
                    // "$this$OutlinedButton".
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 5, 6, 7, 12, 13 and 19 pass only a string to l0.t3_2.b, with no
                        // vector and no c_2.j element.
                        l0.t3_2.b("\u5f00\u59cb\u514d\u8d39\u4f53\u9a8c", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same string-only shape as case 5, but under an OutlinedButton receiver.
                        l0.t3_2.b("\u89e3\u9664", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // String-only body under a Button receiver, the same shape as case 5 apart
                        // from the string.
                        l0.t3_2.b("\u8ba2\u9605", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same vector source as case 3. Apart from the string, the added
                        // c_2.j(modifier, 6) element is the only difference between the two
                        // bodies.
                        l0.m0_2.b(b8.z0_2.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u6062\u590d\u8d2d\u4e70\u5e76\u540c\u6b65", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same Send vector as case 2, with a c_2.j(modifier, 6) element added
                        // before a different string.
                        l0.m0_2.b(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u53d1\u9001\u5b89\u5168\u9a8c\u8bc1\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Build the icon once and cache it
                        ImageVector icon = b8.u0_2.a;
                        // b8.u0_2.a caches the LockReset vector in the same way b8.y0_2.a caches
                        // the PlayArrow one. The block below runs only while the field is null.
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.LockReset", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(13.0F, 3.0F);
                            path.i(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.k(1.0F);
                            path.n(4.0F, 4.0F);
                            path.n(4.0F, -4.0F);
                            path.k(6.0F);
                            path.i(0.0F, -3.86F, 3.14F, -7.0F, 7.0F, -7.0F);
                            path.q(7.0F, 3.14F, 7.0F, 7.0F);
                            path.q(-3.14F, 7.0F, -7.0F, 7.0F);
                            path.i(-1.9F, 0.0F, -3.62F, -0.76F, -4.88F, -1.99F);
                            path.m(6.7F, 18.42F);
                            path.h(8.32F, 20.01F, 10.55F, 21.0F, 13.0F, 21.0F);
                            path.i(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.p(17.97F, 3.0F, 13.0F, 3.0F);
                            path.g();
                            // The calls on path fall into three groups, each starting with path.o
                            // and ending with path.g(). All three are collected in path.g before
                            // the builder receives them.
                            path.o(15.0F, 11.0F);
                            path.t(-1.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.q(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.t(1.0F);
                            path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.t(3.0F);
                            path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.l(4.0F);
                            path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.t(-3.0F);
                            path.h(16.0F, 11.45F, 15.55F, 11.0F, 15.0F, 11.0F);
                            path.g();
                            path.o(14.0F, 11.0F);
                            path.l(-2.0F);
                            path.t(-1.0F);
                            path.i(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.q(1.0F, 0.45F, 1.0F, 1.0F);
                            path.s(11.0F);
                            path.g();
                            // As in case 4, the builder receives the field path.g, and builder.b()
                            // produces the vector that is stored and passed on.
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.u0_2.a = icon;
                        }
                        l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u4fee\u6539\u5bc6\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Build the icon once and cache it
                        ImageVector icon = b8.h0_2.a;
                        // b8.h0_2.a is filled once, like the other cached vectors, and case 11
                        // reuses it on every later render.
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.DeleteForever", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            // This shape has three groups, each starting with path.o and ending
                            // with a path.g() call, before the field path.g is handed to the
                            // builder.
                            path.o(6.0F, 19.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(8.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(18.0F, 7.0F);
                            path.m(6.0F, 7.0F);
                            path.t(12.0F);
                            path.g();
                            path.o(8.46F, 11.88F);
                            path.n(1.41F, -1.41F);
                            path.m(12.0F, 12.59F);
                            path.n(2.12F, -2.12F);
                            path.n(1.41F, 1.41F);
                            path.m(13.41F, 14.0F);
                            path.n(2.12F, 2.12F);
                            path.n(-1.41F, 1.41F);
                            path.m(12.0F, 15.41F);
                            path.n(-2.12F, 2.12F);
                            path.n(-1.41F, -1.41F);
                            path.m(10.59F, 14.0F);
                            path.n(-2.13F, -2.12F);
                            path.g();
                            path.o(15.5F, 4.0F);
                            path.n(-1.0F, -1.0F);
                            path.l(-5.0F);
                            path.n(-1.0F, 1.0F);
                            path.m(5.0F, 4.0F);
                            path.t(2.0F);
                            path.l(14.0F);
                            path.m(19.0F, 4.0F);
                            path.g();
                            // Once b8.h0_2.a is set below, this builder call never runs again for
                            // case 11.
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.h0_2.a = icon;
                        }
                        l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u6ce8\u9500\u8d26\u6237", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // String-only body under a Button receiver.
                        l0.t3_2.b("\u786e\u8ba4\u6c38\u4e45\u6ce8\u9500", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // String-only body under an OutlinedButton receiver, the same shape as
                        // case 6.
                        l0.t3_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 14:
                {
                    // Cases 14 and 18 take a ColumnScope scope rather than RowScope. The receiver string
                    // differs between them: "$this$CardBlock" here and "$this$Card" in case 18.
                    ColumnScope cardScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBlock");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The whole body is one l0.d2_2.a call with null and zero arguments, the
                        // composer and the trailing ints 0 and 31. No string or vector is passed.
                        l0.d2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    }
                    return unit;
                }
            case 15:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 15 is the only Button-scoped body that uses the wa.a() vector.
                        // Cases 26 and 27 and the default body use it under OutlinedButton.
                        l0.m0_2.b(wa.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        // This paste variant differs from the others. It passes TextUnitKt.getSp(17) as the
                        // fourth argument, and its trailing integers are 3078 and 131062 instead
                        // of 6 and 131070.
                        l0.t3_2.b("\u7c98\u8d34", null, 0L, TextUnitKt.getSp(17), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                                131062);
                    }
                    return unit;
                }
            case 16:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // b8.c1_2.a() is shared with case 22. Here the c_2.j element gets 5 rather
                        // than the usual 6.
                        l0.m0_2.b(b8.c1_2.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 5), composer);
                        l0.t3_2.b("\u7cfb\u7edf\u5206\u4eab", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 17:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same vector source as cases 3, 8 and 23. Like case 16, it passes 5 to
                        // c_2.j.
                        l0.m0_2.b(b8.z0_2.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 5), composer);
                        l0.t3_2.b("\u91cd\u65b0\u5904\u7406", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    ColumnScope cardScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Unlike the other cases, bits 0x06 of intValue are filled in first when both
                    // are clear. Bit 4 is set if composer.changed(cardScope) returns true, bit 2
                    // otherwise. The result is then masked with 0x13 and compared with 18. For
                    // example, 16 with f false gives 18, which skips if z() is true. 16 with f
                    // true gives 20, and 20 & 0x13 = 16, so it renders. 0 with f false gives 2, so
                    // it renders.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(cardScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // a_2.g receives the shared modifier and 28. Its result is then extended
                        // with the alignment element, so the alignment is added after whatever
                        // a_2.g produced.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 28);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // The alignment reaches the layout twice. It is applied once as
                        // HorizontalAlignElement on the modifier and passed again as Alignment.Companion.getCenterHorizontally() to
                        // ColumnKt.columnMeasurePolicy with flag 48.
                        Modifier alignedModifier = paddedModifier.then(new HorizontalAlignElement(horizontalAlignment));
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        // From here to endNode the steps follow case 0, except that
                        // alignedModifier is materialized and the children are one l0.m0_2.b
                        // vector and one string.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, alignedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            n2.o_2.n(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // b8.p0_2.a() is used only in this body.
                        l0.m0_2.b(b8.p0_2.a(), null, null, 0L, composer, 48, 12);
                        l0.t3_2.b("\u5c1a\u65e0\u5904\u7406\u8bb0\u5f55", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                        // Closes the column node opened above. Like case 0, both the start and the
                        // end sit in the else branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 19:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // String-only body under a Button receiver.
                        l0.t3_2.b("\u6dfb\u52a0\u80cc\u666f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 20:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // CloseKt.getClose comes from the material icons library, like the Add and
                        // Send vectors, and is not cached by this class.
                        l0.m0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u53d6\u6d88\u5904\u7406", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    }
                    return unit;
                }
            case 21:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // b8.b1_2.a() is used only in this body. It is the only Button-scoped
                        // inline case besides case 15 that has a vector and a c_2.j element.
                        l0.m0_2.b(b8.b1_2.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u9a8c\u8bc1\u5e76\u4fdd\u5b58\u7ed3\u679c", null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 22:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same b8.c1_2.a() source as case 16, but with the usual 6 passed to c_2.j
                        // and a different string.
                        l0.m0_2.b(b8.c1_2.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u4f7f\u7528\u7cfb\u7edf\u9762\u677f\u5206\u4eab", null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Cases 23 to 28 pass obj, obj2 and obj3 through unchanged. Each private method
            // repeats the cast, the receiver check and the skip test itself.
            case 23:
                return renderRetryButton(obj, obj2, obj3);
            case 24:
                return renderNewTaskButton(obj, obj2, obj3);
            case 25:
                return renderStartProcessButton(obj, obj2, obj3);
            case 26:
                return renderPasteButton(obj, obj2, obj3);
            case 27:
                return renderPasteAction(obj, obj2, obj3);
            case 28:
                return renderFileReferenceButton(obj, obj2, obj3);
            // The default body has the wa.a() vector and the 6 spacing like cases 26 and 27 but
            // its own string. An out-of-range index still renders an OutlinedButton body instead
            // of throwing, as long as the arguments have the expected types.
            default:
                {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        l0.m0_2.b(wa.a(), null, null, 0L, composer, 48, 12);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer);
                        l0.t3_2.b("\u7c98\u8d34\u53c2\u8003\u56fe", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    // This return ends the last branch. Like every other case, it hands back the
                    // shared unit whether the body rendered or skipped.
                    return unit;
                }
        }
    }
}
