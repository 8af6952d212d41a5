package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n42 {
    public static a05 b = ComposeStandIn.field("n42.b", a05.class);
    public n42() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "HorizontalDivider", a0, a1, a2, a3, a4, a5); }
    /** RadioButton(selected, onClick, ...) as the LoRa board row calls it (the row itself is selectable, onClick null). */
    public static <T> T e(boolean selected, Object onClick, boolean a2, Object a3, Object composer, int changed) { return ComposeStandIn.call(null, "RadioButton", selected, onClick, a2, a3, composer, changed); }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "n42.u", a0, a1, a2, a3); }
}
