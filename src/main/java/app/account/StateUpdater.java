/*
 * Function1 that turns one WorkspaceConfiguration into another with a single int replaced by the
 * captured $value. The argument is checked for null. WorkspaceConfiguration.copy$default then
 * receives the input, fixed zeros, falses and nulls, $value in a kind-specific position and three
 * trailing int arguments that vary by kind. Kinds 0 to 3 each have their own position and trailing
 * values, and every other kind, negatives included, uses the default branch.
 */
package app.account;

public final class StateUpdater implements kotlin.jvm.functions.Function1 {
    public final int $kind;
    /**
     * The int written into the copy. It never changes after construction, so each call sets the
     * same number whatever the current configuration holds.
     */
    public final int $value;

    public StateUpdater(int value, int kind) {
        this.$kind = kind;
        this.$value = value;
    }

    // Each kind copies the configuration with the value placed in a different field.
    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        app.welsatix.WorkspaceConfiguration current = (app.welsatix.WorkspaceConfiguration) obj;
        app.welsatix.WorkspaceConfiguration copy;
        switch (i) {
            case 0:
                // A null configuration makes checkNotNullParameter throw, naming the parameter
                // "c", before copy$default runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "c");
                // Here $value is the 38th argument after current, and the middle trailing argument
                // is -4097 while the first is -1.
                copy = app.welsatix.WorkspaceConfiguration.copy$default(current, null, null, null, 0.0F, false, false, false,
                        null, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0,
                        false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F,
                        this.$value, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -4097, 65535);
                return copy;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "c");
                // $value moves to the 40th argument after current, and the middle trailing
                // argument is -16385.
                copy = app.welsatix.WorkspaceConfiguration.copy$default(current, null, null, null, 0.0F, false, false, false,
                        null, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0,
                        false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0, 0,
                        this.$value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -16385, 65535);
                return copy;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "c");
                // $value is the 23rd argument after current. The first trailing argument is
                // -268435457 and the middle one is -1, the reverse pattern of kind 0.
                copy = app.welsatix.WorkspaceConfiguration.copy$default(current, null, null, null, 0.0F, false, false, false,
                        null, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0,
                        this.$value, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false,
                        0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -268435457, -1, 65535);
                return copy;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "c");
                // $value is the 22nd argument after current, one slot before kind 2's, and the
                // first trailing argument is -134217729.
                copy = app.welsatix.WorkspaceConfiguration.copy$default(current, null, null, null, 0.0F, false, false, false,
                        null, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false,
                        this.$value, 0, false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false,
                        0.0F, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -134217729, -1, 65535);
                return copy;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "c");
                // $value is the 39th argument after current, between kinds 0 and 1, and the middle
                // trailing argument is -8193.
                copy = app.welsatix.WorkspaceConfiguration.copy$default(current, null, null, null, 0.0F, false, false, false,
                        null, 0.0F, 0.0F, null, false, null, null, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, 0, 0,
                        false, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0.0F, 0,
                        this.$value, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0.0F, null, null, 0, null, 0, 0, false, false, null, -1, -8193, 65535);
                return copy;
        }
    }
}
