package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScaleMath {
    public ScaleMath() { ComposeStandIn.created(this); }
    public static <T> T times(Object a0, Object a1) { return ComposeStandIn.call(null, "ScaleMath.times", a0, a1); }
}
