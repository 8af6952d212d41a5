package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsValue {
    public Object packed;
    public ConstraintsValue() { ComposeStandIn.created(this); }
    public ConstraintsValue(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T getMaxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsValue.getMaxHeight", a0); }
    public static <T> T getMaxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsValue.getMaxWidth", a0); }
    public static <T> T heightOf(Object a0) { return ComposeStandIn.call(null, "ConstraintsValue.heightOf", a0); }
    public static <T> T widthOf(Object a0) { return ComposeStandIn.call(null, "ConstraintsValue.widthOf", a0); }
}
