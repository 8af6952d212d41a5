package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UnitType {
    public Object value;
    public UnitType() { ComposeStandIn.created(this); }
    public UnitType(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T equalsRaw(Object a0, Object a1) { return ComposeStandIn.call(null, "UnitType.equalsRaw", a0, a1); }
}
