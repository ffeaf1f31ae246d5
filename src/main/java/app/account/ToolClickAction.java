package app.account;

import app.welsatix.ToolDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a dashboard tool card: opens the tool by its id. Kind 0 is the featured card's,
 * kind 1 the plain card's; both do the same.
 */
public final class ToolClickAction implements Function0 {
    public final Function1 onToolById;
    public final ToolDefinition tool;
    public final int kind;

    public ToolClickAction(Function1 onToolById, ToolDefinition tool, int kind) {
        this.onToolById = onToolById;
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onToolById.invoke(tool.id);
        return Unit.INSTANCE;
    }
}
