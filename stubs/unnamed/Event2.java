package unnamed;

// Compose stand-in: SemanticsPropertyKey (a named key of a node's semantics) as the code names it; see ComposeStandIn.
public class Event2 {
    public final String name;

    public Event2(String name) {
        this.name = name;
        ComposeStandIn.created(this, name);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
