package app.account;

import androidx.media3.exoplayer.ExoPlayer;

import j4.a0_2;
import o0.f0_2;

/**
 * Every mode does the same thing: it calls M() on the player cast to a0_2. Any other ExoPlayer
 * type throws ClassCastException.
 */
public final class ExoPlayerStopCallback implements f0_2 {
    public final int $r8$classId;
    public final ExoPlayer $player;

    public ExoPlayerStopCallback(ExoPlayer exoPlayer, int classId) {
        this.$r8$classId = classId;
        this.$player = exoPlayer;
    }

    @Override
    public final void a() {
        switch (this.$r8$classId) {
            case 0:
                ((a0_2) this.$player).M();
                return;
            case 1:
                ((a0_2) this.$player).M();
                return;
            default:
                ((a0_2) this.$player).M();
                return;
        }
    }
}
