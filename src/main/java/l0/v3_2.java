package l0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 {@code LocalTypography} (a getter in Java) under the static field the decompiled code reads. */
public final class v3_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private v3_2() {}
}
