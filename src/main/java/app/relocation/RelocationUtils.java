/*
 * Asks the nearest bring-into-view responder above a node to reveal a rectangle, using a default
 * responder that wraps the node when no ancestor has one.
 */
package app.relocation;

import app.export.a_2;

import app.flow.o_2;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.export.DefaultBringIntoViewResponder;
import app.export.RectProviderLambda;

import app.node.ErrorHandler;
import app.node.NodeKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RelocationUtils {
    public static final Object bringIntoView(ErrorHandler errorHandler, Rect rect, ContinuationImpl continuation) {
        // Nothing happens and Unit is returned unless the handler, cast to o_2, has g.s set.
        if (((o_2) errorHandler).g.s) {
            LayoutCoordinates coordinates = NodeKt.requireLayoutCoordinates(errorHandler);
            a_2 responder;
            if (!((o_2) errorHandler).g.s) {
                responder = null;
            } else {
                // Searches ancestors by BringIntoViewResponderNode.TraverseKey; when none is
                // found, a DefaultBringIntoViewResponder over this handler is used instead.
                a_2 ancestor = (a_2) NodeKt.findNearestAncestor(errorHandler, BringIntoViewResponderNode.TraverseKey);
                responder = ancestor == null ? new DefaultBringIntoViewResponder(errorHandler) : ancestor;
            }
            if (responder != null) {
                // The rectangle goes in as a RectProviderLambda over rect and coordinates, so the
                // responder computes it only when it invokes the function.
                Object bringChildIntoView = responder.j(coordinates, new RectProviderLambda(0, rect, coordinates), continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result is
                // discarded and Unit is returned.
                if (bringChildIntoView == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bringChildIntoView;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
