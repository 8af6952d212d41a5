package unnamed;


// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Condition {
    public Object transitionState;
    public Condition parent;
    public String label;
    public ObservableState targetState;
    public ObservableState segment;
    public ObservableState isRunning;
    public ListenerList animations;
    public ListenerList transitions;
    public Condition(Object transitionState, Condition parent, String label) { ComposeStandIn.created(this, transitionState, parent, label); }
    public void AnimatedContent(Object obj, ComposerHandle composer, int i) { ComposeStandIn.call(this, "Condition.AnimatedContent", obj, composer, i); }
    public void reset() { ComposeStandIn.call(this, "Condition.reset"); }
    public void setFraction(float f) { ComposeStandIn.call(this, "Condition.setFraction", f); }
    public void updateTarget(Object obj, Object obj2) { ComposeStandIn.call(this, "Condition.updateTarget", obj, obj2); }
    public void seekTo(long j) { ComposeStandIn.call(this, "Condition.seekTo", j); }
    public void setPlayTimeNanos(long j) { ComposeStandIn.call(this, "Condition.setPlayTimeNanos", j); }
}
