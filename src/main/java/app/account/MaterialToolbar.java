/*
 * An object like this is passed as the FlowRow content lambda. It keeps the three import callbacks
 * and the tool id and hands them on to ProcessingScreensKt.MediaToolbar each time it is composed.
 */
package app.account;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import app.welsatix.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The import buttons above the material list (FlowRow content): the tool's picker, the file picker
 * and pasting from the clipboard (ProcessingScreensKt.MediaToolbar).
 */
public final class MaterialToolbar implements Function3 {
    public final Function0 onPickMedia;
    public final Function0 onPickFiles;
    public final ToolId tool;
    public final Function0 onPaste;

    public MaterialToolbar(Function0 onPickMedia, Function0 onPickFiles, ToolId tool, Function0 onPaste) {
        this.onPickMedia = onPickMedia;
        this.onPickFiles = onPickFiles;
        this.tool = tool;
        this.onPaste = onPaste;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope is only checked for null here, because MediaToolbar does not take it.
        Intrinsics.checkNotNullParameter((FlowRowScope) scopeArg, "$this$FlowRow");
        Composer composer = (Composer) composerArg;
        // When the changed flags match this pattern and the composer is skipping, the previous
        // toolbar is kept.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The arguments are passed in a different order from the constructor, with the tool
            // first; changed 0 leaves MediaToolbar to compare its inputs itself.
            ProcessingScreensKt.MediaToolbar(this.tool, this.onPickMedia, this.onPickFiles, this.onPaste, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
