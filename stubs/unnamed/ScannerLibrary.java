package unnamed;

// Compose stand-in: alias layer under the name MeshScreenKt gives RowKt.rowMeasurePolicy; see ComposeStandIn.
public class ScannerLibrary {
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, int a3) { return ComposeStandIn.call(null, "ScannerLibrary.rowMeasurePolicy", a0, a1, a2, a3); }
}
