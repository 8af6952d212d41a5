package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActiveCheck {
    public int location;
    public ActiveCheck() { ComposeStandIn.created(this); }
    /** Compose's Anchor.valid: an anchor whose group was removed holds Int.MIN_VALUE as its location. */
    public boolean isSatisfied() { return location != Integer.MIN_VALUE; }
}
