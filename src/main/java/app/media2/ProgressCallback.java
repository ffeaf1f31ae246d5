/*
 * One Function2 type serving two callers, selected by kind. Kind 0 turns one item's progress into
 * progress over a whole list and forwards it to an outer callback. Kind 1 renders a JobItem
 * composable for a tool at a given index. The fields items and tool hold different types per kind.
 */
package app.media2;

import app.account.ProcessingScreensKt;
import app.welsatix.ToolDefinition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressCallback implements Function2<Object, Object, Unit> {

    public final Object items;
    public final Object tool;
    public final int kind;
    public final int index;

    public ProgressCallback(ToolDefinition toolDefinition, int index, Function0 function0, int variant) {
        this.kind = 1;
        this.items = toolDefinition;
        this.index = index;
        this.tool = function0;
    }

    public ProgressCallback(Function2 function2, int index, List list) {
        this.kind = 0;
        this.items = function2;
        this.index = index;
        this.tool = list;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Function2 callback = (Function2) this.items;
                List list = (List) this.tool;
                float fraction = (Float) first;
                String detail = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, "detail");
                int position = this.index;
                // Item progress is offset by the item's position, divided by the list size and
                // clamped to 0..1; with index 1, fraction 0.5 and four items the callback gets
                // 0.375 and the label "2/4 · detail".
                callback.invoke(kotlin.ranges.RangesKt.coerceIn((position + fraction) / list.size(), 0.0f, 1.0f), position + 1 + "/" + list.size() + " \u00b7 " + detail);
                break;
            }
            default: {
                ToolDefinition toolDefinition = (ToolDefinition) this.items;
                Function0 function0 = (Function0) this.tool;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProcessingScreensKt.JobItem(toolDefinition, this.index, function0, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
