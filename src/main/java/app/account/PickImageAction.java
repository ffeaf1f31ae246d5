package app.account;

import app.auth.ContractFactory;
import app.contract.ImageType;
import app.core.ActivityLauncher;
import app.request.Uri2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 and 2 launch with a Uri2 built for images. Every other value, including 1, launches
 * with a MIME filter.
 */
public final class PickImageAction implements Function0 {
    public final int variant;
    public final ActivityLauncher launcher;

    public PickImageAction(ActivityLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Uri2 uri = ContractFactory.create(ImageType.IMAGE);
                this.launcher.launch(uri);
                break;
            }
            case 1: {
                // The wildcard matches any image subtype.
                String[] mimeTypes = {"image/*"};
                this.launcher.launch(mimeTypes);
                break;
            }
            case 2: {
                Uri2 uri = ContractFactory.create(ImageType.IMAGE);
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
