/*
 * Builds small update functions around media state. Two variants return a copy of a
 * WorkspaceConfiguration with one field set from a lookup, one turns a title into such an update
 * and passes it on, and the last cancels a pending Runnable. What target and argument hold depends
 * on variant. Each case casts them to the types it expects, so a mismatched pair fails with
 * ClassCastException on invoke.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStateUpdater implements Function1 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public MediaStateUpdater(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0: {
                List target = (List) this.target;
                String argument = (String) this.argument;
                WorkspaceConfiguration configuration = (WorkspaceConfiguration) input;
                Intrinsics.checkNotNullParameter(configuration, "c");
                // indexOf gives the list position of argument, for example 2 for the third entry,
                // or -1 when it is absent. The third mask, 65535 with bit 6 cleared, marks that
                // int slot as the replaced field.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, target.indexOf(argument), 0, false, false, null, -1, -1, 65471);
            }
            case 1: {
                LinkedHashMap target = (LinkedHashMap) this.target;
                String argument = (String) this.argument;
                WorkspaceConfiguration configuration = (WorkspaceConfiguration) input;
                Intrinsics.checkNotNullParameter(configuration, "c");
                // MapsKt.getValue throws NoSuchElementException when argument is not a key, so the
                // map must hold every title passed in. Mask 65503 clears bit 5 of the third word.
                return WorkspaceConfiguration.copy(configuration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, 0, 0, false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, (String) MapsKt.getValue(target, argument), 0, 0, false, false, null, -1, -1, 65503);
            }
            case 2: {
                Function1 target = (Function1) this.target;
                LinkedHashMap argument = (LinkedHashMap) this.argument;
                String title = (String) input;
                Intrinsics.checkNotNullParameter(title, "title");
                // Wraps the title in a variant-1 updater over the same map, so target receives the
                // update function rather than an updated configuration.
                target.invoke(new MediaStateUpdater(1, argument, title));
                return Unit.INSTANCE;
            }
            default: {
                android.os.Handler target = (android.os.Handler) this.target;
                Runnable argument = (Runnable) this.argument;
                Throwable throwable = (Throwable) input;
                // Cancels the pending runnable on the handler. The throwable is never read,
                // so null and real failures are handled the same way.
                target.removeCallbacks(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
