package app.account;

import app.auth.j9_2;

import java.util.ArrayList;

/**
 * The mode picks the behaviour. Mode 0 takes an index; modes 1, 2 and any other value take a
 * placement scope and place every item at offset (0, 0), in list order.
 */
public final class ListActionLambda extends v9.k_2 implements u9.c_2 {
    public final int mode;
    public final ArrayList items;

    public ListActionLambda(int mode, ArrayList items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object b(Object obj) {
        switch (mode) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    // The value is discarded. The call only makes an out-of-range index throw, and
                    // otherwise the method returns null.
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    w1.n0_2 placementScope = (w1.n0_2) obj;
                    ArrayList arrayList = items;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        // Modes 1, 2 and the default differ only in which placement call is used
                        // (d, g or f). Swapping them changes how items are placed, not which
                        // items.
                        w1.n0_2.d(placementScope, (w1.o0_2) arrayList.get(index), 0, 0);
                    }
                    return g9.n_2.a;
                }
            case 2:
                {
                    w1.n0_2 placementScope = (w1.n0_2) obj;
                    ArrayList arrayList = items;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        w1.n0_2.g(placementScope, (w1.o0_2) arrayList.get(index), 0, 0);
                    }
                    return g9.n_2.a;
                }
            default:
                {
                    w1.n0_2 placementScope = (w1.n0_2) obj;
                    ArrayList arrayList = items;
                    int lastIndex = j9_2.d(arrayList);
                    // The loop runs up to lastIndex inclusive. A negative value places nothing,
                    // which covers an empty list.
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            w1.n0_2.f(placementScope, (w1.o0_2) arrayList.get(index), 0, 0);
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    return g9.n_2.a;
                }
        }
    }
}
