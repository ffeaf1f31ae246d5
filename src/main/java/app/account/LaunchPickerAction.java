package app.account;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The photo/video picker of a tool's import panel, chosen by what the tool takes: one portrait for the
 * ID photo ({@code single}), one video for the video tools ({@code video}), otherwise any number of
 * images ({@code multiple}). Both kinds (0 and 1, the wide and the narrow list) do the same.
 */
public final class LaunchPickerAction implements Function0 {
    public final ToolDefinition tool;
    public final ManagedActivityResultLauncher single;
    public final ActivityResultLauncher multiple;
    public final ManagedActivityResultLauncher video;
    public final int kind;

    public LaunchPickerAction(ToolDefinition tool, ManagedActivityResultLauncher single, ActivityResultLauncher multiple,
            ManagedActivityResultLauncher video, int kind) {
        this.tool = tool;
        this.single = single;
        this.multiple = multiple;
        this.video = video;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.tool.id == ToolId.ID_PHOTO) {
            this.single.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        } else if (this.tool.inputKind == InputKind.VIDEO) {
            this.video.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
        } else {
            this.multiple.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
