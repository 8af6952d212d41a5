package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Modifiers implements Density {
    public static final Modifiers EMPTY = ComposeStandIn.empty();
    public Modifiers() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "Modifiers.materialize", a0, a1); }
    public static <T> T insetsPadding(Object a0) { return ComposeStandIn.call(null, "Modifiers.insetsPadding", a0); }
}
