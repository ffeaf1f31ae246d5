package app.welsatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * GIF frame order (the settings field gifOrder). GifComposeCoroutine reads the ordinal: 0 keeps
 * the order, 1 reverses it, 2 plays forward then back. label is the chip text the settings panel
 * matches.
 */
public enum Font {
    FORWARD("顺序"),
    REVERSE("倒序"),
    PING_PONG("往返播放");

    public final String label;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<Font> entries = EnumEntriesKt.enumEntries(values());

    Font(String label) {
        this.label = label;
    }
}
