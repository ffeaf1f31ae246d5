/*
 * Packs a responder node, a child's layout coordinates and a rect supplier into a zero-argument
 * function reference. Invoking it forwards all three to
 * BringIntoViewResponderNode.bringChildIntoView$localRect, so the Rect is computed only when the
 * function is called.
 */
package app.export;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import v9.k_2;

public final class BringChildIntoViewLambda extends FunctionReferenceImpl implements Function0 {
    public final BringIntoViewResponderNode node;
    public final LayoutCoordinates coordinates;
    public final k_2 rectProvider;

    public BringChildIntoViewLambda(BringIntoViewResponderNode bringIntoViewResponderNode, LayoutCoordinates layoutCoordinates, Function0 function0) {
        // Arity 0, the owner class, the name and the JVM signature string describe the referenced
        // static helper to the function-reference base class, which uses them for naming, equality
        // and reflection.
        super(0, Intrinsics.Kotlin.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.node = bringIntoViewResponderNode;
        this.coordinates = layoutCoordinates;
        // The cast runs at construction, so a Function0 that is not a k_2 fails here with
        // ClassCastException rather than at invoke time.
        this.rectProvider = (k_2) function0;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates coordinates = this.coordinates;
        k_2 rectProvider = this.rectProvider;
        return BringIntoViewResponderNode.bringChildIntoView$localRect(this.node, coordinates, (Function0) rectProvider);
    }
}
