/*
 * Sets the semantics content description of a node to a fixed prefix string followed by the
 * captured tool's title. Kind 0 and every other kind set the same description.
 */
package app.account;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.welsatix.ToolDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSemanticsAction implements Function1 {
    public final int kind;
    public final ToolDefinition tool;

    public OpenSemanticsAction(ToolDefinition tool, int kind) {
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The text is rebuilt on every invocation from the current tool.title. Because
                // Java string concatenation is used, a null title is appended as the text "null".
                SemanticsPropertiesKt.setContentDescription(semantics, "\u6253\u5f00" + tool.title);
                break;
            default:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u6253\u5f00" + tool.title);
                break;
        }
        return Unit.INSTANCE;
    }
}
