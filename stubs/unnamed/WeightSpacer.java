package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WeightSpacer {
    public WeightSpacer() { ComposeStandIn.created(this); }
    public static <T> T show(Object a0, Object a1) { return ComposeStandIn.call(null, "WeightSpacer.show", a0, a1); }
}
