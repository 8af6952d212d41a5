package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SafeResume {
    public SafeResume() { ComposeStandIn.created(this); }
    public SafeResume(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T resumeWith(Object a0) { return ComposeStandIn.call(this, "SafeResume.resumeWith", a0); }
}
