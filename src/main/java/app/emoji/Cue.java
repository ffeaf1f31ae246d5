/*
 * Immutable grouping of a cue's time range, item list, style and text; the fields are final, but
 * the list is stored as passed, so its contents can still change elsewhere.
 */
package app.emoji;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Cue {
    public static final int NO_FLAGS = 0;

    public final String text;
    public final List items;
    public final TimeRange range;
    public final GlobalMetrics style;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Cue(TimeRange range, List items, GlobalMetrics style, String text) {
        this.range = range;
        this.items = items;
        this.style = style;
        this.text = text;
    }
}
