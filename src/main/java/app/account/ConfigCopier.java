/*
 * Builds an updated WorkspaceConfiguration by copying the one passed in and replacing a single
 * boolean setting with the captured flag. The int chosen at construction selects which setting.
 * invoke casts its argument, null-checks it, then calls the copy helper with masks that keep every
 * other field from the input. Instances act as one-argument transforms: the caller supplies the
 * current configuration and gets back the result of the copy.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigCopier implements Function1 {
    /**
     * The value that every case writes into its selected setting of the copy.
     */
    public final boolean $autoSave;
    /**
     * Selects the setting to replace. Cases 0 to 11 each target one argument position, and any
     * other value falls to the default branch. Cases 2, 6 and 10 pass identical arguments and
     * masks, so they yield the same copy.
     */
    public final int $flags;

    /**
     * Takes the selector first and the boolean second.
     */
    public ConfigCopier(int i, boolean z) {
        this.$flags = i;
        this.$autoSave = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int flags = this.$flags;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException whatever the selector is. A null passes the cast and is rejected by
        // the check inside each case.
        WorkspaceConfiguration c = (WorkspaceConfiguration) obj;
        switch (flags) {
            case 0:
                // Throws a NullPointerException naming parameter "c" when the input is null,
                // before any copy is attempted.
                Intrinsics.checkNotNullParameter(c, "c");
                // The three trailing ints are masks for Kotlin's copy$default, where a set bit
                // means that field keeps its value from c, so the placeholder nulls, zeros and
                // falses here are ignored. -4097 is all ones except the bit worth 4096, and -1 and
                // 65535 leave the other two groups at their defaults. Only one field therefore
                // takes $autoSave, and the rest come from c.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, this.$autoSave, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -4097, -1, 65535);
            case 1:
                Intrinsics.checkNotNullParameter(c, "c");
                // Here the cleared bit is in the third mask: 65535 - 65023 = 512, so only that one
                // field takes $autoSave.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, this.$autoSave, null,
                        -1, -1, 65023);
            case 2:
                Intrinsics.checkNotNullParameter(c, "c");
                // -33 clears only the bit worth 32 in the first mask; cases 6 and 10 repeat this
                // exact call.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, this.$autoSave, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -33, -1, 65535);
            case 3:
                Intrinsics.checkNotNullParameter(c, "c");
                // -8388609 clears only the bit worth 2^23 in the first mask.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, this.$autoSave, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -8388609, -1, 65535);
            case 4:
                Intrinsics.checkNotNullParameter(c, "c");
                // -2097153 clears only the bit worth 2^21 in the first mask.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, this.$autoSave, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -2097153, -1, 65535);
            case 5:
                Intrinsics.checkNotNullParameter(c, "c");
                // -16777217 clears only the bit worth 2^24 in the first mask.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, this.$autoSave, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -16777217, -1, 65535);
            case 6:
                Intrinsics.checkNotNullParameter(c, "c");
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, this.$autoSave, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -33, -1, 65535);
            case 7:
                Intrinsics.checkNotNullParameter(c, "c");
                // -65 clears only the bit worth 64, one bit above case 2, matching an argument one
                // position later.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, this.$autoSave, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -65, -1, 65535);
            case 8:
                Intrinsics.checkNotNullParameter(c, "c");
                // -129 clears the bit worth 128, again one bit and one position after case 7.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, this.$autoSave, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -129, -1, 65535);
            case 9:
                Intrinsics.checkNotNullParameter(c, "c");
                // 65279 drops the bit worth 256 from the third mask, one below case 1's 512,
                // matching the argument just before the one case 1 replaces.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, this.$autoSave, false, null,
                        -1, -1, 65279);
            case 10:
                Intrinsics.checkNotNullParameter(c, "c");
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, this.$autoSave, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -33, -1, 65535);
            case 11:
                Intrinsics.checkNotNullParameter(c, "c");
                // -536870913 clears only the bit worth 2^29 in the first mask.
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, this.$autoSave, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -536870913, -1, 65535);
            // Any selector outside 0 to 11, including negatives, lands here. The cleared bit sits
            // in the second mask: -1025 drops the bit worth 1024.
            default:
                Intrinsics.checkNotNullParameter(c, "c");
                return WorkspaceConfiguration.copy$default(c, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null,
                        0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.$autoSave, 0.0f, 0, 0, 0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null,
                        -1, -1025, 65535);
        }
    }
}
