package unnamed;

// Compose stand-in: alias layer (rememberUpdatedState and mutableStateOf under the names the camera screen gives
// them); see ComposeStandIn.
public class StateFns {
    public static FloatState rememberUpdated(Object a0, Object a1) { return ComposeStandIn.call(null, "=rememberUpdatedState", a0, a1); }
    public static Object mutableOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
}
