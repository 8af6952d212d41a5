package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxLayout {
    /** ColumnKt.columnMeasurePolicy(arrangement, alignment) as MeshScreenKt calls it. */
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "BoxLayout.columnMeasurePolicy", a0, a1, a2, a3); }
    public BoxLayout() { ComposeStandIn.created(this); }
    public static <T> T box(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "BoxLayout.box", a0, a1, a2); }
    public static <T> T boxMeasurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxLayout.maybeCachedBoxMeasurePolicy", a0, a1); }
    public static <T> T measurePolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxLayout.measurePolicy", a0, a1); }
    // the Column measure policy (arrangement, horizontal alignment) under the name the profile header gives it
    public static <T> T layout(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "BoxLayout.columnMeasurePolicy", a0, a1, a2, a3); }
}
