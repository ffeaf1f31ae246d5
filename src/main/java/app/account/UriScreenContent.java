/*
 * Composable content lambda that draws one media item from the captured Uri and text. Kind 0 calls
 * LinkComposables.PlayMedia and any other kind calls ProcessingScreensKt.MediaPreview. Each call
 * gets the Composer argument and updateChangedFlags(1). The call returns Unit.
 */
package app.account;

import android.net.Uri;

public final class UriScreenContent implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final Uri $mediaUri;
    public final String $originalText;

    public UriScreenContent(Uri uri, String text, int flags, int kind) {
        this.$kind = kind;
        this.$mediaUri = uri;
        this.$originalText = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; the unboxing throws on null or on any other
        // type.
        obj2 = ((Integer) obj2).intValue();
        obj = (androidx.compose.runtime.Composer) obj;
        int i = this.$kind;
        // Both targets get the same Uri, text and flags, so only $kind decides which screen is
        // composed.
        if (i != 0) {
            ProcessingScreensKt.MediaPreview(this.$mediaUri, this.$originalText, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        } else {
            LinkComposables.PlayMedia(this.$mediaUri, this.$originalText, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
