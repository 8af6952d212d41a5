package unnamed;

// Compose stand-in: alias layer (ui's MeasurePolicy of a column or box); nothing is measured here; see ComposeStandIn.
public class BoxMeasure {
    public BoxMeasure() { ComposeStandIn.created(this); }
    // Compose members under the names ChatLocationUi gives them.
    public static <T> T c(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxMeasure.rememberBoxMeasurePolicy", a0, a1); }
}
