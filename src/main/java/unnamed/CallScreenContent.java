/*
 * Captures the call screen's mute, video, state, style and callbacks. When invoked with a cg4 and
 * a changed-flags integer, it passes them to CallScreenComposables.render, or calls composer.U if
 * the composer.R check fails.
 */
package unnamed;

public final class CallScreenContent implements ve4 {
    public final boolean muted;
    public final boolean videoEnabled;
    public final CallStatus callState;
    public final CallStyle style;
    public final CallCallbacks callbacks;

    public CallScreenContent(boolean muted, boolean videoEnabled, CallStatus callState, CallStyle style, CallCallbacks callbacks) {
        this.muted = muted;
        this.videoEnabled = videoEnabled;
        this.callState = callState;
        this.style = style;
        this.callbacks = callbacks;
    }

    @Override
    public final Object m(Object o, Object o1) {
        cg4 composer = (cg4) o;
        int changed = ((Number) o1).intValue();
        // The second argument is false only when the low two bits are exactly 2. For example,
        // changed 2 gives false, while changed 0 or 3 gives true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            CallScreenComposables.INSTANCE.render(muted, videoEnabled, callState, null, style, callbacks, 0.0F, 0.0F, composer, 100663296, 200);
        } else {
            composer.U();
        }
        return zhb.a;
    }
}
