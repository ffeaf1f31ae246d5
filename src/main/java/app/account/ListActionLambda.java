/*
 * A one-argument callback whose mode, fixed at construction, decides how the shared items list is
 * used. Mode 0 indexes into the list. Every other mode treats the argument as a PlacementScope and
 * places each Placeable at offset zero with z-index 0.
 */
package app.account;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListActionLambda extends Lambda implements Function1 {
    public final int mode;
    public final ArrayList items;

    public ListActionLambda(int mode, ArrayList items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // The fetched element is discarded and null is returned, so the only effect is
                    // that of get itself: an index outside 0..size-1 throws
                    // IndexOutOfBoundsException.
                    int index = ((Number) obj).intValue();
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    ArrayList arrayList = items;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        // place uses absolute coordinates. placeRelative below mirrors the x
                        // position in a right-to-left layout, so with x 0 an item lands at the
                        // right edge there.
                        placementScope.place((Placeable) arrayList.get(index), 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    ArrayList arrayList = items;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        placementScope.placeRelative((Placeable) arrayList.get(index), 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    ArrayList arrayList = items;
                    // getLastIndex is size minus 1, so an empty list gives -1 and nothing is
                    // placed; otherwise indices 0 through lastIndex are visited, the same items as
                    // mode 2.
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            placementScope.placeRelative((Placeable) arrayList.get(index), 0, 0, 0.0F);
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
