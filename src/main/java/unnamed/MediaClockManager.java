package unnamed;

/**
 * Manages media clocks.
 */
public final class MediaClockManager {

    public BaseRenderer clockRenderer;
    public RendererClock activeClock;
    public final TimeSource clockSource;
    public final PlaybackClock playbackClock;
    public boolean enabled;
    public boolean dirty;

    public MediaClockManager(TimeSource clockSource) {
        this.clockSource = clockSource;
        this.playbackClock = new PlaybackClock();
        this.playbackClock.rate = Rate.DEFAULT;
        this.enabled = true;
    }

    public final Rate getPlaybackParameters() {
        // While a renderer clock is active, DEFAULT is reported instead of the stored rate.
        return activeClock != null
                ? Rate.DEFAULT
                : this.playbackClock.rate;
    }

    public final void enableRendererClock(BaseRenderer renderer) {
        RendererClock rendererClock = renderer.clock;
        // Enabling the already active clock again, or a renderer without a clock, does nothing.
        // Any different non-null clock fails while one is active.
        if(rendererClock != null && rendererClock != activeClock) {
            if(activeClock != null) {
                throw sneakyThrow(new PlaybackFailure(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000));
            }

            activeClock = rendererClock;
            clockRenderer = renderer;
        }
    }

    public final void setPlaybackParameters(Rate playbackParameters) {
        RendererClock clock = activeClock;
        if(clock != null) {
            // While a renderer clock is active, the requested rate is replaced with DEFAULT.
            playbackParameters = Rate.DEFAULT;
        }

        playbackClock.setRate(playbackParameters);
    }

    // Rethrows the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
