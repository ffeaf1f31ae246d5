package app.account;

import java.util.List;

/** What SectionListBuilder's variant 1 hands to its callback: a section's new title, with its items. */
public final class SectionTitleUpdate {
    public final int kind;
    public final List items;
    public final String title;

    public SectionTitleUpdate(int kind, List items, String title) {
        this.kind = kind;
        this.items = items;
        this.title = title;
    }
}
