package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OffsetNavigator {
    public OffsetNavigator() { ComposeStandIn.created(this); }
    public <T> T findNext(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "OffsetNavigator.findNext", a0, a1, a2); }
    public <T> T findNextStrict(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "OffsetNavigator.findNextStrict", a0, a1, a2); }
    public <T> T findPrevious(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "OffsetNavigator.findPrevious", a0, a1, a2); }
    public <T> T findPreviousStrict(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "OffsetNavigator.findPreviousStrict", a0, a1, a2); }
}
