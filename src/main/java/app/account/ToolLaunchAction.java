package app.account;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The file picker of a tool's import panel (documents of the tool's media type, any number). Both
 * kinds (0 and 1, the wide and the narrow list) do the same.
 */
public final class ToolLaunchAction implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final ToolDefinition tool;
    public final int kind;

    public ToolLaunchAction(ManagedActivityResultLauncher launcher, ToolDefinition tool, int kind) {
        this.launcher = launcher;
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(new String[] {this.tool.inputKind == InputKind.VIDEO ? "video/*" : "image/*"});
        return Unit.INSTANCE;
    }
}
