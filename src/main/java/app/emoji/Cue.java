package app.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Cue {
    public static final int NO_FLAGS = 0;

    public final String text;
    /**
     * The list is stored as passed, not copied, so later changes by the caller show here.
     */
    public final List items;
    public final TimeRange range;
    public final c_2 style;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Cue(TimeRange range, List items, c_2 style, String text) {
        this.range = range;
        this.items = items;
        this.style = style;
        this.text = text;
    }
}
