package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class kd2 {
    public static Object Z = ComposeStandIn.field("kd2.Z", Object.class);
    public static kd2 f0 = ComposeStandIn.field("kd2.f0", kd2.class);
    public kd2() { ComposeStandIn.created(this); }
}
