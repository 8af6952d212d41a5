package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Modifiers implements Density {
    /** Modifier.Companion as the code names it here: an empty modifier (the slot-table marker is not one). */
    public static final Modifiers EMPTY = ComposeStandIn.field("Modifiers.EMPTY", Modifiers.class);
    public Modifiers() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "Modifiers.materialize", a0, a1); }
    public static <T> T insetsPadding(Object a0) { return ComposeStandIn.call(null, "Modifiers.windowInsetsPadding", a0); }
    public static <T> T fillMaxSize(Object a0) { return ComposeStandIn.call(null, "Modifiers.fillMaxSize", a0); }
}
