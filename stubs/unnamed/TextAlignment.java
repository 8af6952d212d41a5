package unnamed;

// Compose stand-in: alias layer, Compose's TextAlign value class (3 is Center) under a name the code gives it; see ComposeStandIn.
public class TextAlignment {
    public TextAlignment() { ComposeStandIn.created(this); }
    public TextAlignment(Object a0) { ComposeStandIn.created(this, a0); }
}
