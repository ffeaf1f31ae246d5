/*
 * Packs the arguments of either the image picker section or the image preview into one composable
 * two-argument function, so a recompose can call it again with the same values. Kind 0 forwards a
 * label, value, IntRange and handler to ImagePickerSection. Kind 1 forwards a Uri, label and cache
 * key to ImagePreview.
 */
package app.account;

import android.net.Uri;

public final class PickerActionFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final Object target;

    public final String label;

    /**
     * Holds the picker's handler for kind 0 and the cache key string for kind 1. Likewise, target
     * holds an IntRange for kind 0 or a Uri for kind 1.
     */
    public final Object extra;

    /**
     * For kind 1, the caller's changed flags. For kind 0, a plain int passed as
     * ImagePickerSection's second argument.
     */
    public final int value;

    public PickerActionFunction(Uri uri, String label, String cacheKey, int changed) {
        this.kind = 1;
        this.target = uri;
        this.label = label;
        this.extra = cacheKey;
        this.value = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                kotlin.ranges.IntRange state = (kotlin.ranges.IntRange) this.target;
                kotlin.jvm.functions.Function1 handleImagePicked = (kotlin.jvm.functions.Function1) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // This branch always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7). The preview branch instead ORs 1 into the
                // stored changed value.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppComponents.ImagePickerSection(this.label, this.value, state, handleImagePicked, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Uri imageUri = (Uri) this.target;
                String cacheKey = (String) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Example: a stored value of 6 gives 6 | 1 = 7, and a stored value of 0 gives 1.
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AppComponents.ImagePreview(imageUri, this.label, cacheKey, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public PickerActionFunction(String label, int value, kotlin.ranges.IntRange state, kotlin.jvm.functions.Function1 handleImagePicked, int flags) {
        this.kind = 0;
        this.label = label;
        this.value = value;
        this.target = state;
        this.extra = handleImagePicked;
    }
}
