/*
 * Composable lambda holding a quote view, two playback flags, a duration, a muted flag and a
 * completion clock; each invoke with a Composer renders the quote from those stored values.
 */
package unnamed;

/**
 * Renders {@code ChatComposablesKt.ChatQuote} with the captured arguments.
 */
public final class RecordingLambda implements BinaryFunction {
    public final QuoteView request;

    public final boolean startPaused;

    public final long durationMs;

    public final boolean enabled;

    public final boolean muted;

    public final Clock onComplete;

    /**
     * The trailing int parameter is not stored.
     */
    public RecordingLambda(QuoteView request, boolean startPaused, long durationMs, boolean enabled, boolean muted, Clock onComplete, int i) {
        this.request = request;
        this.startPaused = startPaused;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.muted = muted;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from the constant 1, not from the incoming Integer, which only gets a
        // null check through getClass.
        int changed = ChangedFlags.updateChangedFlags(1);
        ChatComposablesKt.ChatQuote(this.request, this.startPaused, this.durationMs, this.enabled, this.muted, this.onComplete, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
