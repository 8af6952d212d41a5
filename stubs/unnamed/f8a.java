package unnamed;

// Compose stand-in: alias layer (runtime's derivedStateOf: a state whose value its calculation gives on each read);
// see ComposeStandIn.
public class f8a {
    public f8a() { ComposeStandIn.created(this); }
    public static <T> T b(Object calculation) { return ComposeStandIn.call(null, "=derivedStateOf", calculation); }
}
