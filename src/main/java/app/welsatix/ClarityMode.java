package app.welsatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Clarity repair mode, in the order of the tool summary (老照片、扫描去网纹、人像细节、通用清晰).
 * MediaProcessor tunes its filter by ordinal (0 to 3). label is the chip text the settings panel
 * matches.
 */
public enum ClarityMode {
    OLD_PHOTO("老照片"),
    SCAN_DESCREEN("扫描去网纹"),
    PORTRAIT_DETAIL("人像细节"),
    GENERAL("通用清晰");

    public final String label;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<ClarityMode> entries = EnumEntriesKt.enumEntries(values());

    ClarityMode(String label) {
        this.label = label;
    }
}
