package app.account;

import android.net.Uri;

public final class UriScreenContent implements u9.e_2 {
    public final int $kind;
    public final Uri $mediaUri;
    public final String $originalText;

    public UriScreenContent(Uri uri, String text, int flags, int kind) {
        this.$kind = kind;
        this.$mediaUri = uri;
        this.$originalText = text;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        obj2 = ((Integer) obj2).intValue();
        obj = (o0.p_2) obj;
        int i = this.$kind;
        if (i != 0) {
            ProcessingScreensKt.ResultTextPanel(this.$mediaUri, this.$originalText, (o0.p_2) obj, o0.d_2.S(1));
        } else {
            LinkComposables.PlayMedia(this.$mediaUri, this.$originalText, (o0.p_2) obj, o0.d_2.S(1));
        }
        return g9.n_2.a;
    }
}
