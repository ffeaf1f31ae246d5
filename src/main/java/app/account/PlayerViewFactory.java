/*
 * Creates a PlayerView for the given Context, attaches the held ExoPlayer, sets its content
 * description and turns on the playback controller; variant 0 also hides the shuffle button. Each
 * invoke builds a new view, but all of them share the same player.
 */
package app.account;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewFactory implements Function1 {
    public final int variant;
    /**
     * Only attached to views here; nothing in this class prepares or releases the player.
     */
    public final ExoPlayer player;
    public final String description;

    public PlayerViewFactory(ExoPlayer player, String description, int variant) {
        this.variant = variant;
        this.player = player;
        this.description = description;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        Context context = (Context) input;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "it");
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(this.player);
                playerView.setContentDescription(this.description);
                playerView.setUseController(true);
                // Only variant 0 hides shuffle; the default branch leaves the view's own setting.
                playerView.setShowShuffleButton(false);
                return playerView;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "it");
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(this.player);
                playerView.setContentDescription(this.description);
                playerView.setUseController(true);
                return playerView;
            }
        }
    }
}
