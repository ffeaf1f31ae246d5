package app.shared;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;

import app.welsatix.ImportedMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one imported media row's icon button (R8 merged the app's item contents into one class;
 * the material list builds kind 3): the close icon, read out as removing this item.
 */
public final class MediaItemContent implements Function2 {
    public final int kind;
    public final ImportedMedia media;

    public MediaItemContent(int kind, ImportedMedia media) {
        this.kind = kind;
        this.media = media;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.m0_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "\u79fb\u9664 " + this.media.displayName, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
