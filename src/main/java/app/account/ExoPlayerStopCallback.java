/*
 * Works as the dispose hook of a Compose DisposableEffect and releases the captured ExoPlayer when
 * the effect leaves composition. All three $r8$classId branches make the same release call, so the
 * mode value does not change behaviour.
 */
package app.account;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectResult;

public final class ExoPlayerStopCallback implements DisposableEffectResult {
    public final int $r8$classId;
    public final ExoPlayer $player;

    public ExoPlayerStopCallback(ExoPlayer exoPlayer, int classId) {
        this.$r8$classId = classId;
        this.$player = exoPlayer;
    }

    @Override
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                ((ExoPlayer) this.$player).release();
                return;
            case 1:
                ((ExoPlayer) this.$player).release();
                return;
            default:
                ((ExoPlayer) this.$player).release();
                return;
        }
    }
}
