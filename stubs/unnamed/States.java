package unnamed;

// Compose stand-in: alias layer, mutableStateOf under the name the call alert gives it; see ComposeStandIn.
public class States {
    public static <T> T mutableOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
}
