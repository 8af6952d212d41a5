package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives materializeModifier; see ComposeStandIn.
public class MeshSupportKt {
    public static <T> T materializeModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "MeshSupportKt.materializeModifier", a0, a1); }
    public MeshSupportKt() { ComposeStandIn.created(this); }
}
