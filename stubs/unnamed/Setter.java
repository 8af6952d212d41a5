package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Setter {
    public static Object LINEAR = ComposeStandIn.field("Setter.LINEAR", Object.class);
    public Setter() { ComposeStandIn.created(this); }
}
