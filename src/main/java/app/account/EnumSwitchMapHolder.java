/*
 * Holds a lookup from MembershipState ordinals to switch case numbers 1 to 6, filled once when the
 * class initializes; a switch over the enum reads the case number from it by ordinal.
 */
package app.account;

public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by the enum constants' ordinals
        int[] iArr = new int[app.data.MembershipState.values().length];
        try {
            // Any ordinal beyond 5 stays 0, a value no assigned entry uses.
            iArr[4] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        }
        catch (NoSuchFieldError e2) {
        }
        try {
            iArr[0] = 3;
        }
        catch (NoSuchFieldError e3) {
        }
        try {
            iArr[2] = 4;
        }
        catch (NoSuchFieldError e4) {
        }
        try {
            iArr[3] = 5;
        }
        catch (NoSuchFieldError e5) {
        }
        try {
            iArr[5] = 6;
        }
        catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
