/*
 * Base for a media source that wraps one PlayerSource: state, events, busy and snapshot calls go
 * straight to it, and times and window indexes pass through unchanged. Starting binds a Handler to
 * the calling thread's Looper, then onReady attaches the wrapped source as the only child. Each
 * timeline that source delivers is handed to the subclass's render.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Objects;

/**
 * Wraps a single child source and forwards its state to it.
 */
public abstract class LooperBoundBase extends BaseFlowHolder<Void> {
    public final PlayerSource sourcePlayer;

    public LooperBoundBase(PlayerSource player) {
        this.sourcePlayer = player;
    }

    /**
     * An override that skips prepareSource leaves the wrapped source unattached.
     */
    public void onReady() {
        prepareSource();
    }

    @Override
    public final MediaTimeline getStateFlow() {
        return sourcePlayer.getStateFlow();
    }

    @Override
    public final MediaEntry getEvents() {
        return sourcePlayer.getEvents();
    }

    @Override
    public final boolean isBusy() {
        return sourcePlayer.isBusy();
    }

    @Override
    public final void onStart(PrepareContext mediaTransferListener) {
        String tag = PlatformUtil.TAG;
        Looper looper = Looper.myLooper();
        // Throws NullPointerException when the starting thread has no Looper.
        Objects.requireNonNull(looper);
        handler = new Handler(looper, null);
        onReady();
    }

    @Override
    public void setSnapshot(MediaEntry mediaItem) {
        sourcePlayer.setSnapshot(mediaItem);
    }

    @Override
    public final PeriodKey transformAt(Void id, PeriodKey mediaPeriodId) {
        return transformValue(mediaPeriodId);
    }

    @Override
    public final long mapTimestamp(long timeUs, Void id) {
        return timeUs;
    }

    @Override
    public final int mapIndex(int windowIndex, Void id) {
        return windowIndex;
    }

    @Override
    public final void onDeliver(Void id, PlayerSource mediaSource, MediaTimeline timeline) {
        render(timeline);
    }

    /**
     * By default the period key is kept; subclasses may override this to remap it.
     */
    public PeriodKey transformValue(PeriodKey mediaPeriodId) {
        return mediaPeriodId;
    }

    /**
     * Called with each new timeline of the wrapped source.
     */
    public abstract void render(MediaTimeline timeline);

    public final void prepareSource() {
        attachChild(null, sourcePlayer);
    }
}
