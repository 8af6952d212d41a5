package unnamed;

// Compose stand-in: alias layer (ui's MeasurePolicy of a column or box); nothing is measured here; see ComposeStandIn.
public class BoxMeasure {
    public BoxMeasure() { ComposeStandIn.created(this); }
}
