package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives a Column measure policy; see ComposeStandIn.
public class ColumnMeasurePolicy {
    public ColumnMeasurePolicy() { ComposeStandIn.created(this); }
}
