package app.welsatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a removal region is filled. MediaProcessor.removeRegion picks the fill by ordinal: 0 lets
 * the nearer border dominate, 1 interpolates across the shorter side, 2 averages both; FLAT also
 * keeps part of the original pixels. label is the chip text the settings panel matches.
 */
public enum RemovalMode {
    BALANCED("均衡"),
    DIRECTIONAL("定向"),
    FLAT("平滑");

    public final String label;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<RemovalMode> entries = EnumEntriesKt.enumEntries(values());

    RemovalMode(String label) {
        this.label = label;
    }
}
