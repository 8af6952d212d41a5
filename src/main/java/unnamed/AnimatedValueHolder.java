/*
 * Holds a duration state built lazily from a pending ActionContext on first read, plus a Boolean
 * enabled state that starts false.
 */
package unnamed;

public final class AnimatedValueHolder implements StateHolder {
    public ActionContext source;
    public ParcelableMutableState sizeState;
    public final ParcelableMutableState enabledState = Ranges.createState(Boolean.FALSE);

    public final long getDuration() {
        ParcelableMutableState state = this.sizeState;
        // Lazily materialize the state from the pending source, then drop the source
        if (state == null) {
            ActionContext pending = this.source;
            // With no pending source the state starts at TimeSpan.DEFAULT; clearing source
            // afterwards means compute is not called again while sizeState stays set.
            state = Ranges.createState(pending != null ? (TimeSpan) pending.compute() : TimeSpan.DEFAULT);
            this.sizeState = state;
            this.source = null;
        }
        return ((TimeSpan) state.getValue()).value;
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
