/*
 * Serves two roles, picked by which constructor is used. Variant 0 adds one LazyColumn item per
 * list element, with keys, content types and item content all derived from the same list. Variant
 * 1 takes a title string and forwards a SectionTitleUpdate built from it and the list to onTitle.
 */
package app.account;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SectionListBuilder implements Function1 {
    public final int variant;
    public final List items;
    public final Function1 onTitle;

    /**
     * Argument order with the list first gives variant 0; the reversed order in the second
     * constructor gives variant 1.
     */
    public SectionListBuilder(List items, Function1 onTitle) {
        this.variant = 0;
        this.items = items;
        this.onTitle = onTitle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                RecordIdReference recordIdReference = RecordIdReference.ID;
                // The size is read once, so the item count is fixed at the list's size when this
                // runs.
                int size = this.items.size();
                ListActionLambda2 keyFactory = new ListActionLambda2(this.items);
                // Wraps the same list as the key factory; it differs only by the leading 1.
                ListActionLambda2 contentTypeFactory = new ListActionLambda2(1, this.items);
                ListItemsContent listItemsContent = new ListItemsContent(this.items, this.onTitle, 1);
                kotlin.jvm.functions.Function4 itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, listItemsContent);
                // Item content is the ListItemsContent wrapped above under the key -632812321.
                lazyListScope.items(size, keyFactory, contentTypeFactory, itemContent);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "title");
                // onTitle receives a new SectionTitleUpdate carrying 0, the list and the title;
                // nothing else is changed here.
                this.onTitle.invoke(new SectionTitleUpdate(0, this.items, str));
                return Unit.INSTANCE;
        }
    }

    public SectionListBuilder(Function1 onTitle, List items) {
        this.variant = 1;
        this.onTitle = onTitle;
        this.items = items;
    }
}
