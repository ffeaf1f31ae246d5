package app.account;

import app.core.Unit;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.functions.Function0;
import app.functions.Function2;
import app.lambda.ComposableLambda;
import app.material.ButtonKt;
import app.runtime.Composer;
import app.runtime.ComposerKt;

/**
 * Button content selected by kind. 0, 1 and any kind above 2 draw a 52-size button with the
 * primary, secondary or tertiary icon content; 2 renders LinkExtractSection.
 */
public final class IconButtonLambda implements Function2 {
    public final int kind;
    public final Function0 flagProvider;

    /**
     * Always builds kind 2; i is ignored.
     */
    public IconButtonLambda(Function0 function0, int i) {
        this.kind = 2;
        this.flagProvider = function0;
    }

    /**
     * The byte only tells this constructor apart from the two-argument one; kind comes from i.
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
                // Masks bits 0 and 1. The body is skipped only when the value is 2 and the
                // composer allows skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, f);
                    ComposableLambda content = ProcessingScreensKt.primaryIconContent;
                    ButtonKt.Button(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composable = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, f);
                    ComposableLambda content = ProcessingScreensKt.secondaryIconContent;
                    ButtonKt.Button(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composable2 = (Composer) obj;
                // Ignores the incoming flags and passes updateChangedFlags(1) instead.
                int typed = ComposerKt.updateChangedFlags(1);
                LinkComposables.LinkExtractSection(this.flagProvider, composable2, typed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composable.getSkipping()) {
                    composable.skipToGroupEnd();
                } else {
                    float f = 52;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, f);
                    ComposableLambda content = ProcessingScreensKt.tertiaryIconContent;
                    ButtonKt.Button(this.flagProvider, modifier, false, null, content, composable, 196656, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
