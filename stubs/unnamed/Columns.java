package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Columns {
    public Columns() { ComposeStandIn.created(this); }
    public static <T> T columnPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Columns.columnMeasurePolicy", a0, a1, a2, a3); }
}
