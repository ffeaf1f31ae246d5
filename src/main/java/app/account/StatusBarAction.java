/*
 * Click action that forwards the captured tool definition's id to a callback and returns Unit.
 */
package app.account;

import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatusBarAction implements Function0 {
    public final int $variant;
    public final Function1 $onToolClick;
    public final ToolDefinition $tool;

    /**
     * Arguments arrive as callback, tool, variant.
     */
    public StatusBarAction(Function1 function1, ToolDefinition toolDefinition, int i) {
        this.$variant = i;
        this.$onToolClick = function1;
        this.$tool = toolDefinition;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same ToolId, so the variant does not change what the callback
        // receives.
        switch (this.$variant) {
            case 0: {
                ToolId id = this.$tool.id;
                this.$onToolClick.invoke(id);
                break;
            }
            default: {
                ToolId id = this.$tool.id;
                this.$onToolClick.invoke(id);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
