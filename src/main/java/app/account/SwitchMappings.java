/*
 * Builds lookup tables once at class load that turn an enum constant's ordinal into a small case
 * number, for switches over Mode, Step and Status. Only the Mode table is kept in a public field.
 * The indexes are fixed numbers, so each mapping depends on the declaration order of the enum
 * constants.
 */
package app.account;

import app.model.Mode;
import app.model.Status;
import app.model.Step;

// Maps enum ordinals to the case numbers used by switch statements
public abstract class SwitchMappings {
    /**
     * Indexed by Mode ordinal: ordinals 3, 4 and 5 map to 1, 2 and 3, and every other ordinal,
     * such as 0, stays 0.
     */
    public static final int[] $SwitchMap$app$model$Mode;

    static {
        int[] is = new int[Mode.values().length];
        // Each store has its own try, so a NoSuchFieldError on one entry leaves the others in
        // place.
        try {
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Mode = is;
        // Step ordinals map to 1 through 19, with ordinals 2 and 8 taking the last two numbers, 18
        // and 19. Since index 18 is written, Step needs at least 19 constants.
        int[] is1 = new int[Step.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[11] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[12] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[13] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[15] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[16] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is1[17] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is1[18] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is1[8] = 19;
        } catch (NoSuchFieldError e) {}
        // Status ordinals 2, 3 and 4 map to 1, 2 and 3.
        int[] is2 = new int[Status.values().length];
        try {
            is2[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
