package unnamed;

/**
 * A moderation check's verdict on a text: passed, or flagged for a category with a confidence and a
 * reason.
 */
public final class ResolveResult {
    public static final Object Companion = new Object();
    // The verdict for text that no check flagged.
    public static final ResolveResult NONE = new ResolveResult(true, null, 0.0f, null, 8);
    public static final ResolveResult NO_MATCH = NONE;

    public final boolean passed;
    public final FlagCategory action;
    public final float confidence;
    public final String reason;

    // Bit 8 of defaultsMask leaves the reason at its default, null.
    public ResolveResult(boolean passed, FlagCategory action, float confidence, String reason, int defaultsMask) {
        this.passed = passed;
        this.action = action;
        this.confidence = confidence;
        this.reason = (defaultsMask & 8) != 0 ? null : reason;
    }
}
