package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectRecomposer {
    public Object job;
    public Object lock;
    public Object pendingWork;
    public Object shutdownCause;
    public Object state;
    public EffectRecomposer() { ComposeStandIn.created(this); }
}
