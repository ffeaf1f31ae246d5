package app.welsatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Tool categories, one dashboard section each, in this order. SourceChip picks its icon by
 * ordinal (0 to 3), so the order is fixed. title is the section name the chip shows.
 */
public enum ItemSource {
    REMOVAL_REPAIR("消除与修复"),
    ADD_PROTECT("添加与保护"),
    CONVERT_EXTRACT("转换与提取"),
    SMART_CREATE("智能创作");

    public final String title;

    /** The constants in declaration order, as Kotlin's entries. */
    public static final EnumEntries<ItemSource> entries = EnumEntriesKt.enumEntries(values());

    ItemSource(String title) {
        this.title = title;
    }
}
