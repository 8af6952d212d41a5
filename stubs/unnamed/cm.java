package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cm {
    /** Modifier.toggleable(value, interactionSource?, enabled, role, onValueChange) as the field log's switch row calls it. */
    public static <T> T L0(Object modifier, boolean value, boolean a2, Object role, Object onValueChange, int defaults) { return ComposeStandIn.call(null, "toggleable", modifier, value, a2, role, onValueChange, defaults); }
    /** Modifier.selectable(selected, role, onClick) as the LoRa board row calls it. */
    public static <T> T F0(Object modifier, boolean selected, Object role, Object onClick) { return ComposeStandIn.call(null, "selectable", modifier, selected, role, onClick); }
    public static Object j = ComposeStandIn.field("cm.j", Object.class);
    public static Object k = ComposeStandIn.field("cm.k", Object.class);
    public cm() { ComposeStandIn.created(this); }
    public static <T> T j0() { return ComposeStandIn.call(null, "cm.ImageVector"); }
}
