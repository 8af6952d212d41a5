package unnamed;

// Compose stand-in: EnterTransition as the code names it (the first commit's class of this name, a preview source of
// another version that nothing implements or calls, stays out: scripts/left-out.txt); see ComposeStandIn.
public class ContentSource {
    /** EnterTransition.None. */
    public static final ContentSource NONE = ComposeStandIn.field("EnterTransition.None", ContentSource.class);
    public ContentSource() { ComposeStandIn.created(this); }
    public ContentSource(TransitionData data) { ComposeStandIn.created(this, data); }
    public <T> T plus(Object a0) { return ComposeStandIn.call(this, "ContentSource.plus", a0); }
}
