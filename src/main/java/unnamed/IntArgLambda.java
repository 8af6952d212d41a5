package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The staged voice note's seek (ChatInputBar): the preview hands the place tapped on the waveform as a fraction of
 * the note, and the player seeks the note (by its hash) to that many milliseconds of its duration.
 */
public final class IntArgLambda implements Logger2 {

    public final int durationMs;
    public final Function2 onSeek;
    public final IngestedMedia media;

    public IntArgLambda(int durationMs, Function2 onSeek, IngestedMedia media) {
        this.durationMs = durationMs;
        this.onSeek = onSeek;
        this.media = media;
    }

    @Override
    public final Object invoke(Object fraction) {
        float clamped = Math.max(0.0F, Math.min(1.0F, ((Number) fraction).floatValue()));
        this.onSeek.invoke(this.media.hash, (int) (clamped * this.durationMs));
        return UnitMarker.INSTANCE;
    }
}
