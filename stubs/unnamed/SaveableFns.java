package unnamed;

// Compose stand-in: alias layer (runtime-saveable's rememberSaveable under the name the camera screen gives it); see
// ComposeStandIn.
public class SaveableFns {
    public static Object rememberSaveable(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=rememberSaveable", a0, a1, a2, a3); }
}
