package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface TransitionSpec {
    public default float getMaximumFlingVelocity() { return ComposeStandIn.f(ComposeStandIn.call(this, "TransitionSpec.getMaximumFlingVelocity")); }
    public default float getTouchSlop() { return ComposeStandIn.f(ComposeStandIn.call(this, "TransitionSpec.getTouchSlop")); }
    public default long getDoubleTapTimeoutMillis() { return ComposeStandIn.j(ComposeStandIn.call(this, "TransitionSpec.getDoubleTapTimeoutMillis")); }
    public default long getLongPressTimeoutMillis() { return ComposeStandIn.j(ComposeStandIn.call(this, "TransitionSpec.getLongPressTimeoutMillis")); }
    public default long getShortDuration() { return ComposeStandIn.j(ComposeStandIn.call(this, "TransitionSpec.getDurationMillis")); }
    public default long getLongDuration() { return ComposeStandIn.j(ComposeStandIn.call(this, "TransitionSpec.getDurationMillis")); }
    public default float getMinSize() { return ComposeStandIn.f(ComposeStandIn.call(this, "TransitionSpec.getMinSize")); }
    public default long getDelay() { return ComposeStandIn.j(ComposeStandIn.call(this, "TransitionSpec.getDelay")); }
}
