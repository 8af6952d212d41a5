package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.Close; c is the object); see ComposeStandIn.
public class o48 {
    public static o48 c = ComposeStandIn.field("o48.c", o48.class);
    public o48() { ComposeStandIn.created(this); }
}
