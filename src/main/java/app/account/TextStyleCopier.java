/*
 * Maps a WorkspaceConfiguration to a copy in which one String field is replaced by value, with
 * kind choosing the field. copy$default fills every other field from the input configuration.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;

public final class TextStyleCopier implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String value;

    public TextStyleCopier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        WorkspaceConfiguration config = (WorkspaceConfiguration) arg;
        switch (kind) {
            case 0:
                // In Kotlin's copy$default, a set bit in a mask int keeps the input's field and a
                // cleared bit takes the passed argument. The -1 sets every bit of the first mask,
                // and -524289 clears only bit 19 (0x80000) of the second, so exactly one parameter
                // takes value and the nulls and zeros are ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "c");
                return WorkspaceConfiguration.copy$default(config, null, null, null, 0.0F, false, false, false, null, 0.0F,
                        0.0F, null, false, null,
                        null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F,
                        null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, value, null, null,
                        null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null,
                        -1, -524289, 65535);
            default:
                // Here value sits in a later argument position, and the second mask -536870913
                // clears only bit 29 (0x20000000), so a different single field is replaced.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "c");
                return WorkspaceConfiguration.copy$default(config, null, null, null, 0.0F, false, false, false, null, 0.0F,
                        0.0F, null, false, null,
                        null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F,
                        null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null,
                        null, null, null, null, null, value, null, null, 0.0F, null, null, 0, null, 0, 0, false, false,
                        null, -1, -536870913, 65535);
        }
    }
}
