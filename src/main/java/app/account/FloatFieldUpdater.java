/*
 * Turns one float into an update function over WorkspaceConfiguration: invoking it returns a copy
 * of the given configuration in which one float field, picked by variant, holds value. The copy
 * call gets placeholder arguments for every other slot plus three int masks. Each case passes
 * masks that are all ones except for one cleared bit, and that bit marks the single field taken
 * from the arguments. Under the mask rule the set bits keep the other fields from the input
 * configuration. The masks therefore decide which field changes, not the placeholder values.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from its two final fields it holds no state, so one instance can be applied to any number
 * of configurations.
 */
public final class FloatFieldUpdater implements Function1 {
    /**
     * Selects which float field is replaced. The numbers 0 to 18 pick a case, and any other
     * number, including negatives, takes the default branch. Variants 3, 6 and 15 build the same
     * copy.
     */
    public final int variant;
    /**
     * Written into the chosen field as is; nothing here clamps it or rejects NaN or infinities.
     */
    public final float value;

    public FloatFieldUpdater(int variant, float value) {
        this.variant = variant;
        this.value = value;
    }

    /**
     * Expects a WorkspaceConfiguration. An object of another type fails the cast before any check
     * runs, and null passes the cast but fails the null check in every case.
     */
    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        WorkspaceConfiguration configuration = (WorkspaceConfiguration) input;
        // Each variant copies the configuration with one float field replaced; the trailing masks select the defaulted fields
        switch (variant) {
            // Every case takes the same two steps: it rejects null, then copies with this.value in
            // exactly one float slot.
            case 0:
                // checkNotNullParameter throws when configuration is null, naming it c, before any
                // field is read.
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Mask -524289 is all ones with bit 19 cleared, and the other two words are -1 and
                // 65535. So only the slot carrying this.value differs from the original, and the
                // 0.0f, false, 0 and null arguments elsewhere are ignored because their bits are
                // set.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, this.value, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -524289, -1, 65535);
            case 1:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Same pattern one slot earlier: -262145 clears bit 18 instead of bit 19.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, this.value, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -262145, -1, 65535);
            case 2:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Worked example: with value 0.5, mask -513 clears bit 9 of the first word. The
                // result equals the input except that the slot holding this.value becomes 0.5.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, this.value, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -513, -1, 65535);
            case 3:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -17 clears bit 4 of the first word; this exact call also appears under variants
                // 6 and 15.
                return WorkspaceConfiguration.copy(configuration, null, null, null, this.value, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -17, -1, 65535);
            case 4:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Here the first word is -1 and the second, -2049, clears bit 11, so the replaced
                // field is counted in the second mask word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, this.value, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -2049, 65535);
            case 5:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -2 clears bit 0, the lowest bit of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, this.value, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -2, 65535);
            case 6:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Identical to variant 3, including the -17 mask.
                return WorkspaceConfiguration.copy(configuration, null, null, null, this.value, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -17, -1, 65535);
            case 7:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -1048577 clears bit 20 of the first word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, this.value, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1048577, -1, 65535);
            case 8:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -3 clears bit 1 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, this.value, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -3, 65535);
            case 9:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -257 clears bit 8 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, this.value, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -257, 65535);
            case 10:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -1025 clears bit 10 of the first word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, this.value, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1025, -1, 65535);
            case 11:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // The only variant that clears a bit in the third word: 65533 is 65535 with bit 1
                // cleared, while the first two words stay -1.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this.value, null, null, 0, null, 0, 0, false, false, null, -1, -1, 65533);
            case 12:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -513 in the second word clears bit 9.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, this.value, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -513, 65535);
            case 13:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -65 clears bit 6 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, this.value, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -65, 65535);
            case 14:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -129 clears bit 7 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, this.value, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -129, 65535);
            case 15:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // Also identical to variant 3.
                return WorkspaceConfiguration.copy(configuration, null, null, null, this.value, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -17, -1, 65535);
            case 16:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -33 clears bit 5 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, this.value, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -33, 65535);
            case 17:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -4194305 clears bit 22 of the first word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, this.value, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -4194305, -1, 65535);
            case 18:
                Intrinsics.checkNotNullParameter(configuration, "c");
                // -5 clears bit 2 of the second word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, this.value, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1, -5, 65535);
            // Catches every variant outside 0 to 18; -1073741825 clears bit 30 of the first word.
            default:
                Intrinsics.checkNotNullParameter(configuration, "c");
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, this.value, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -1073741825, -1, 65535);
        }
    }
}
