package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MeasuringPolicy {
    public default int mainAxisSize(Measurable a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.mainAxisSize", a0)); }
    public default int crossAxisSize(Measurable a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.crossAxisSize", a0)); }
    public default int maxIntrinsicWidth(IntrinsicScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.maxIntrinsicWidth", a0, a1, a2)); }
    public default int minIntrinsicHeight(IntrinsicScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.minIntrinsicHeight", a0, a1, a2)); }
    public default LayoutResult measure(MeasureScope a0, List a1, long a2) { return ComposeStandIn.call(this, "MeasuringPolicy.measure", a0, a1, a2); }
    public default int minIntrinsicWidth(IntrinsicScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.minIntrinsicWidth", a0, a1, a2)); }
    public default int maxIntrinsicHeight(IntrinsicScope a0, List a1, int a2) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasuringPolicy.maxIntrinsicHeight", a0, a1, a2)); }
    public default void arrangeMainAxis(int a0, int[] a1, int[] a2, MeasureScope a3) { ComposeStandIn.call(this, "MeasuringPolicy.populateMainAxisPositions", a0, a1, a2, a3); }
    public default long createConstraints(int a0, int a1, int a2, boolean a3) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasuringPolicy.createConstraints", a0, a1, a2, a3)); }
    public default LayoutResult placeHelper(Measurable[] a0, MeasureScope a1, int a2, int[] a3, int a4, int a5, int[] a6, int a7, int a8, int a9) { return ComposeStandIn.call(this, "MeasuringPolicy.placeHelper", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
