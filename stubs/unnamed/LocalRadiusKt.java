package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives LocalInspectionMode; see ComposeStandIn.
public class LocalRadiusKt {
    public static Object KEY = ComposeStandIn.field("LocalRadiusKt.LocalInspectionMode", Object.class);
    public LocalRadiusKt() { ComposeStandIn.created(this); }
}
