package app.account;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageAction implements Function0 {
    public final int variant;
    /**
     * Its contract must accept the input the chosen variant sends: a PickVisualMediaRequest for
     * variants 0 and 2, a String array otherwise.
     */
    public final ActivityResultLauncher launcher;

    public PickImageAction(ActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PickVisualMediaRequest uri = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.launcher.launch(uri);
                break;
            }
            case 1: {
                // A fresh one-element array is built on each call, so whatever receives it cannot
                // affect later launches.
                String[] mimeTypes = {"image/*"};
                this.launcher.launch(mimeTypes);
                break;
            }
            case 2: {
                PickVisualMediaRequest uri = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.launcher.launch(uri);
                break;
            }
            default: {
                String[] mimeTypes = {"image/*"};
                this.launcher.launch(mimeTypes);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
