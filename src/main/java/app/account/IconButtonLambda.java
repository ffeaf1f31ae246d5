/*
 * Provides composable content as a two-argument function. Kinds 0 and 1, and any kind above 2,
 * draw an icon button with primary, secondary or tertiary icon content and the stored Function0 as
 * its first argument. Kind 2 draws LinkHeader with that Function0. The two-argument constructor
 * always yields kind 2; the byte overload takes the kind from its int.
 */
package app.account;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.ButtonLayoutKt;
import androidx.compose.runtime.Composer;

public final class IconButtonLambda implements Function2 {
    public final int kind;
    public final Function0 flagProvider;

    /**
     * Ignores i and fixes the kind at 2, the LinkHeader branch.
     */
    public IconButtonLambda(Function0 function0, int i) {
        this.kind = 2;
        this.flagProvider = function0;
    }

    /**
     * The byte tells this overload apart from the one above; here i becomes the kind.
     */
    public IconButtonLambda(Function0 function0, int i, byte b) {
        this.kind = i;
        this.flagProvider = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composable = (Composer) obj;
                // Masks the two low flag bits, where 2 means skippable: a value of 2 skips when
                // the composer allows, while 0, 1 or 3 always draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(Modifier.Companion, f);
                    Function2 content = ProcessingScreensKt.getPrimaryIconContent();
                    ButtonLayoutKt.iconButton(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composable = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(Modifier.Companion, f);
                    Function2 content = ProcessingScreensKt.getSecondaryIconContent();
                    ButtonLayoutKt.iconButton(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composable2 = (Composer) obj;
                // Uses fixed flags derived from 1 and ignores the incoming obj2, so LinkHeader
                // never receives the caller's skip information.
                int typed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.LinkHeader(this.flagProvider, composable2, typed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 uses the tertiary content.
            default: {
                Composer composable = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(Modifier.Companion, f);
                    Function2 content = ProcessingScreensKt.getTertiaryIconContent();
                    ButtonLayoutKt.iconButton(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
