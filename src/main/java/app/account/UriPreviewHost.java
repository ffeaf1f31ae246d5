/*
 * Replays a preview composable for a captured Uri and label. Variant 0 calls
 * ProcessingScreensKt.ImagePreview and any other variant calls MediaPreview, each with the
 * captured flags ORed with 1.
 */
package app.account;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UriPreviewHost implements Function2 {
    public final int $flags;
    public final String $label;
    public final Uri $uri;
    public final int $variant;

    /**
     * The flags come third and the variant fourth in the argument list.
     */
    public UriPreviewHost(Uri uri, String str, int i, int i2) {
        this.$variant = i2;
        this.$uri = uri;
        this.$label = str;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Setting bit 0 means captured flags of 0 give updateChangedFlags an input of 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ProcessingScreensKt.ImagePreview(this.$uri, this.$label, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                ProcessingScreensKt.MediaPreview(this.$uri, this.$label, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
