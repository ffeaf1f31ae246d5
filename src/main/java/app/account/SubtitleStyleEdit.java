/*
 * Turns a single string into an edit of app state: each instance pairs a mode number with a
 * string, and invoke applies that string to its argument. Modes 0 to 4, modes 6 to 28 and any
 * other number take a WorkspaceConfiguration and return the result of
 * WorkspaceConfiguration.copy$default. Each of these sets one setting from the string, either
 * stored raw, trimmed, parsed as an int, mapped to a fixed token, or looked up by label, name or
 * title prefix. Mode 5 instead takes a SemanticsPropertyReceiver and sets its content description.
 * A lookup that finds nothing throws rather than returning the input unchanged.
 */
package app.account;

import app.welsatix.ClarityMode;
import app.welsatix.Font;
import app.welsatix.Gravity;
import app.welsatix.IdPhotoSpec;
import app.welsatix.IdPhotoSpecCatalog;
import app.welsatix.Preset;
import app.welsatix.RemovalMode;
import app.welsatix.WorkspaceConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.text.StringsKt;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function1, so the argument type is checked only by the casts inside invoke.
 * Passing a WorkspaceConfiguration to mode 5, or a SemanticsPropertyReceiver to any other mode,
 * ends in ClassCastException.
 */
public final class SubtitleStyleEdit implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int mode;
    /**
     * The one input every branch reads, never reassigned after construction. It may be null: cases
     * 0, 21, 22 and the default map null to a fixed result, while the label lookups end in
     * NoSuchElementException because label.equals(null) is false.
     */
    public final String value;

    /**
     * Takes the string first and the mode second, the reverse of the field order, so a call reads
     * new SubtitleStyleEdit(value, mode).
     */
    public SubtitleStyleEdit(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    /**
     * Each branch casts obj and rejects null through checkNotNullParameter. The name passed there,
     * "it" or "c", only shapes the exception message.
     */
    @Override // u9.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // The trailing three ints are the masks copy$default reads. -1 and 65535 leave
                // every bit of their group set, and each branch clears only a few bits. Here 65527
                // is 65535 minus 8, which clears bit 3 of the third mask, the same bit the default
                // branch clears for its own token. The token is chosen by exact, case-sensitive
                // equality: "background" yields "background", and anything else yields
                // "transparent", null or "Background" included.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0.0F, null,
                        !Intrinsics.areEqual(this.value, "background") ? "transparent" : "background", 0, null, 0, 0, false, false,
                        null, -1, -1, 65527);
            case 1:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Passes value as the first argument and clears bit 0 of the first mask (-2).
                // Cases 18 and 20 use the same slot and the same bit.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, this.value, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null,
                        null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F,
                        0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -2, -1, 65535);
            case 2:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // A linear scan over Preset.entries that compares each label with exact equals. It
                // returns on the first match, so a label that appears twice always resolves to the
                // earlier entry. The mask -131073 is all bits but 2^17, which clears bit 17 of the
                // first mask.
                for (Preset preset : (Iterable<Preset>) Preset.entries) {
                    if (preset.label.equals(this.value)) {
                        return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null,
                                false, null, preset, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F,
                                null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                0.0F, null, null, 0, null, 0, 0, false, false, null, -131073, -1, 65535);
                    }
                }
                // Reached only when no label equals value, including when value is null. The
                // caller gets this exception instead of an unchanged configuration.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Uses the same first-match label lookup as the Preset case, over
                // ClarityMode.entries. Here -17 clears bit 4 of the second mask.
                for (ClarityMode clarityMode : (Iterable<ClarityMode>) ClarityMode.entries) {
                    if (clarityMode.label.equals(this.value)) {
                        return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null,
                                false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F,
                                null, 0.0F, 0.0F, 0.0F, clarityMode, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -17, 65535);
                    }
                }
                // Thrown when no ClarityMode label equals value.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 4:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw as the third argument. -9 is all bits but 8, which clears bit 3
                // of the first mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, this.value, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null,
                        null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F,
                        0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -9, -1, 65535);
            case 5:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                // The only mode that does not act on a WorkspaceConfiguration. The label is value,
                // a space and the fixed suffix, so a null value turns into the text "null"
                // followed by that suffix.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value + " 参数");
                // Returns Unit.INSTANCE, not a configuration, so callers of this mode get no
                // edited state back.
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // Stores value raw. -8388609 is all bits but 2^23, which clears bit 23 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, this.value, null, null, null, null, null, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -8388609, 65535);
            case 7:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -1073741825 is all bits but 2^30, which clears bit 30 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, this.value, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -1073741825, 65535);
            case 8:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Looks up a Font by label with the same first-match rule and the same failure as
                // the Preset case. -32769 clears bit 15 of the second mask.
                for (Font font : (Iterable<Font>) Font.entries) {
                    if (font.label.equals(this.value)) {
                        return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null,
                                false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F,
                                null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0,
                                font, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -32769, 65535);
                    }
                }
                // Thrown when no Font label equals value.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 9:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -33554433 is all bits but 2^25 (33554432), which clears bit 25
                // of the second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, this.value, null, null, null, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -33554433, 65535);
            case 10:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -131073 clears bit 17, this time of the second mask rather
                // than the first as in the Preset case.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, this.value, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -1, -131073, 65535);
            case 11:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. Only the third mask changes: 65534 clears its bit 0.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, this.value, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -1, 65534);
            case 12:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Looks up a RemovalMode by label with the same first-match rule. -2049 is all
                // bits but 2048, which clears bit 11 of the first mask.
                for (RemovalMode removalMode : (Iterable<RemovalMode>) RemovalMode.entries) {
                    if (removalMode.label.equals(this.value)) {
                        return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, removalMode,
                                false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F,
                                null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                0.0F, null, null, 0, null, 0, 0, false, false, null, -2049, -1, 65535);
                    }
                }
                // Thrown when no RemovalMode label equals value.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 13:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Unlike the label lookups, Gravity.valueOf matches the exact constant name, case
                // included. Any other text throws IllegalArgumentException, and null throws
                // NullPointerException. 64511 is 65535 minus 1024, which clears bit 10 of the
                // third mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, Gravity.valueOf(this.value), -1, -1, 64511);
            case 14:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -65537 clears bit 16 of the second mask; case 28 uses the same
                // number on the first mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, this.value, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -1, -65537, 65535);
            case 15:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // Stores value raw. -2097153 is all bits but 2^21, which clears bit 21 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, this.value, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -2097153, 65535);
            case 16:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Integer.parseInt accepts only an optional sign and decimal digits, so "12" gives
                // 12. "12.5", " 12", null, or a number beyond int range each throw
                // NumberFormatException out of invoke. 65407 is 65535 minus 128, which clears bit
                // 7 of the third mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null,
                        0, Integer.parseInt(this.value), false, false, null, -1, -1, 65407);
            case 17:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // Stores value raw. -4194305 is all bits but 2^22, which clears bit 22 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, this.value, null, null, null, null, null, null, null, 0.0F, null, null, 0, null,
                        0, 0, false, false, null, -1, -4194305, 65535);
            case 18:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Besides the first-mask bit shared with cases 1 and 20, -1048577 clears bit 20 of
                // the second mask, while value is still the only non-default argument passed.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, this.value, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null,
                        null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F,
                        0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -2, -1048577, 65535);
            case 19:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // Stores value as given, so surrounding blanks and null reach the configuration
                // unchanged, unlike case 22, which trims.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null,
                        null, this.value, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -268435457, 65535);
            case 20:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Passes the same arguments and masks as case 1, so modes 1 and 20 produce the
                // same edit.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, this.value, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null, 0.0F,
                        0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -2, -1, 65535);
            // Only two outputs are possible. The compared token is "HEVC", not "H265", so passing
            // "H265" itself yields "H264", while "hevc" yields "H265".
            case 21:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // The choice rests on a case-blind equals against "HEVC". Every value it does not match, null
                // included, becomes "H264". -7 clears bits 1 and 2 of the first mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, StringsKt.equals(this.value, "HEVC", true) ? "H265" : "H264", null, 0.0F, false, false, false, null, 0.0F,
                        0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null,
                        0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false,
                        false, null, -7, -1, 65535);
            case 22:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // A null value is replaced by "" before passing through trim, so this write is
                // never null. Case 19 targets the same field (bit 28 of the second mask,
                // -268435457) but stores the value raw.
                String str = this.value;
                // For example, "  abc " becomes "abc", and a value made only of blanks becomes the
                // empty string.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null,
                        null, StringsKt.trim((CharSequence) (str == null ? "" : str)).toString(), null, null, null, 0.0F, null, null, 0, null, 0, 0,
                        false, false, null, -1, -268435457, 65535);
            case 23:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Specs are matched by title prefix, and the first hit wins. Only the
                // spec's id is stored, through bit 4 of the third mask (65519).
                for (IdPhotoSpec spec : (List<IdPhotoSpec>) IdPhotoSpecCatalog.specs) {
                    // The false argument makes the prefix test case-sensitive. List order settles
                    // overlaps: a value that starts with two titles resolves to whichever spec
                    // comes first in IdPhotoSpecCatalog.specs.
                    if (StringsKt.startsWith(this.value, spec.title, false)) {
                        return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null,
                                null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F,
                                null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0.0F, null, null, spec.id, null, 0, 0, false,
                                false, null, -1, -1, 65519);
                    }
                }
                // Thrown when no spec title is a prefix of value.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 24:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -262145 is all bits but 2^18, which clears bit 18 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, this.value, null, null, null, null, null, null,
                        null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -262145, 65535);
            case 25:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. -16777217 is all bits but 2^24, which clears bit 24 of the
                // second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, this.value, null,
                        null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -16777217, 65535);
            case 26:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. Integer.MAX_VALUE has every bit set but the sign bit, so it
                // clears bit 31 of the first mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, this.value, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, Integer.MAX_VALUE, -1,
                        65535);
            case 27:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                // Stores value raw. 65531 is 65535 minus 4, which clears bit 2 of the third mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, null, null,
                        0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, 0.0F, this.value, null, 0, null, 0, 0, false, false, null, -1, -1, 65531);
            case 28:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "it");
                // Stores value raw. -65537 clears bit 16 of the first mask; case 14 applies the
                // same number to the second mask.
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false, this.value, null, 0.0F,
                        0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -65537, -1, 65535);
            // Handles every mode outside 0 to 28. It writes the same slot and clears the same
            // third-mask bit (65527) as case 0, but with its own rule: only the exact text "透明抠图"
            // gives "transparent", and everything else, null included, gives "background".
            default:
                Intrinsics.checkNotNullParameter((WorkspaceConfiguration) obj, "c");
                return WorkspaceConfiguration.copy$default((WorkspaceConfiguration) obj, null, null, null, 0.0F, false, false, false, null, 0.0F, 0.0F, null, false,
                        null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0, false, 0.0F, null, 0.0F,
                        0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0, 0, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0.0F, null,
                        Intrinsics.areEqual(this.value, "透明抠图") ? "transparent" : "background", 0, null, 0, 0,
                        false, false, null, -1, -1, 65527);
        }
    }
}
