package app.account;

import android.net.Uri;

/**
 * Binds arguments for a later call. Kind 0 calls ImagePickerSection and any other kind calls
 * ImagePreview.
 */
public final class PickerActionFunction implements u9.e_2 {
    public final int kind;

    public final Object target;

    public final String label;

    public final Object extra;

    public final int value;

    /**
     * Sets kind 1. The uri goes into target and cacheKey into extra, matching the casts in the
     * default branch.
     */
    public PickerActionFunction(Uri uri, String label, String cacheKey, int changed) {
        this.kind = 1;
        this.target = uri;
        this.label = label;
        this.extra = cacheKey;
        this.value = changed;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                aa.d_2 state = (aa.d_2) this.target;
                u9.c_2 handleImagePicked = (u9.c_2) this.extra;
                o0.p_2 composer = (o0.p_2) p1;
                ((Integer) p2).intValue();
                // This branch always passes o0.d_2.S(7). The preview branch instead ORs 1 into the
                // stored changed value.
                int updateChangedFlags = o0.d_2.S(7);
                AppComponents.ImagePickerSection(this.label, this.value, state, handleImagePicked, composer, updateChangedFlags);
                return g9.n_2.a;
            default:
                Uri imageUri = (Uri) this.target;
                String cacheKey = (String) this.extra;
                o0.p_2 composer2 = (o0.p_2) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = o0.d_2.S(this.value | 1);
                AppComponents.ImagePreview(imageUri, this.label, cacheKey, composer2, updateChangedFlags2);
                return g9.n_2.a;
        }
    }

    /**
     * Sets kind 0. flags is not stored.
     */
    public PickerActionFunction(String label, int value, aa.d_2 state, u9.c_2 handleImagePicked, int flags) {
        this.kind = 0;
        this.label = label;
        this.value = value;
        this.target = state;
        this.extra = handleImagePicked;
    }
}
