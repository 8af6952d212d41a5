/*
 * When the MediaPlayer is prepared, this stores its duration in milliseconds as a float, marks
 * playback as running, starts the player and passes the loop-playback state with true to
 * ChatVideoKt.updateState.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FloatHolder $durationMs;
    public final BooleanState $isPlaying;
    public final BooleanState $loopPlayback;

    public MediaPreparedListener(FloatHolder durationMs, BooleanState isPlaying, BooleanState loopPlayback) {
        this.$durationMs = durationMs;
        this.$isPlaying = isPlaying;
        this.$loopPlayback = loopPlayback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // getDuration can return -1 when no duration is available, and that value is stored as it
        // is.
        float duration = (float) mp.getDuration();
        int defaultFlags = ChatVideoKt.DEFAULT_FLAGS;
        this.$durationMs.set(duration);
        this.$isPlaying.setValue(Boolean.TRUE);
        mp.start();
        ChatVideoKt.updateState((mg7) this.$loopPlayback, true);
    }
}
