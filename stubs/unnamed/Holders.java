package unnamed;

// Compose stand-in: alias layer under the name NetworkUtil's settings rows give the Column measure policy
// (columnMeasurePolicy); see ComposeStandIn.
public class Holders {
    public static <T> T remember(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "Holders.columnMeasurePolicy", a0, a1, a2, a3); }
}
