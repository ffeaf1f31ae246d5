package app.account;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect block of LinkComposables.PlayMedia, keyed on the player: when the effect
 * leaves (the player changes or the player leaves the screen) the returned ExoPlayerStopCallback
 * releases the player. The kind is handed on to the callback.
 */
public final class PlayerDisposeEffect implements Function1 {
    public final ExoPlayer player;
    public final int kind;

    public PlayerDisposeEffect(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return new ExoPlayerStopCallback(this.player, this.kind);
    }
}
