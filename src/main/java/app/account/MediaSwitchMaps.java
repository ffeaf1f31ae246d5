/*
 * Provides a static lookup table that maps MediaCategory ordinals 0, 1 and 2 to switch case
 * numbers 1, 2 and 3. A table for ToolOption ordinals 3 to 5 is filled the same way in the same
 * initializer.
 */
package app.account;

import app.welsatix.MediaCategory;
import app.welsatix.ToolOption;

// Ordinal lookup tables for switches over enum constants.
public abstract class MediaSwitchMaps {
    public static final int[] $SwitchMap$app$welsatix$MediaCategory;

    static {
        // Ordinals with no entry stay 0, and 0 matches none of the case numbers 1 to 3 that are
        // written below.
        int[] categoryMap = new int[MediaCategory.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] optionMap = new int[ToolOption.values().length];
        try {
            optionMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welsatix$MediaCategory = categoryMap;
    }
}
