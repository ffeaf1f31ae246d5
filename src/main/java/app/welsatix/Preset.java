package app.welsatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Watermark anchor. MediaProcessor reads the ordinal as a 3 × 3 grid in reading order (0 to 2 the
 * top row, 0, 3 and 6 the left column). label is the chip text the settings panel matches.
 */
public enum Preset {
    TOP_START("左上"),
    TOP_CENTER("顶部居中"),
    TOP_END("右上"),
    CENTER_START("左侧居中"),
    CENTER("正中"),
    CENTER_END("右侧居中"),
    BOTTOM_START("左下"),
    BOTTOM_CENTER("底部居中"),
    BOTTOM_END("右下");

    public final String label;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<Preset> entries = EnumEntriesKt.enumEntries(values());

    Preset(String label) {
        this.label = label;
    }
}
