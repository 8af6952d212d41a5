package unnamed;

// Compose stand-in: TransitionState (the current and target state a Transition follows) as the code names it (the
// first commit's class of this name, a holder of a view-model store that nothing names in that sense, stays out:
// scripts/left-out.txt); see ComposeStandIn. get and set are its current state under the spellings Transition
// (Condition) uses, handed to getFirst and setFirst, which MutablePair overrides.
public abstract class MutableHolder {
    public MutableHolder() { ComposeStandIn.created(this); }
    public MutableHolder(byte kind) { ComposeStandIn.created(this, kind); }
    public abstract Object getFirst();
    public abstract Object getSecond();
    public void setFirst(Object value) { ComposeStandIn.call(this, "setCurrentState", value); }
    public Object get() { return getFirst(); }
    public void set(Object value) { setFirst(value); }
    public void attachTransition(Object transition) { ComposeStandIn.call(this, "transitionConfigured", transition); }
}
