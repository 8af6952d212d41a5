package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class PaddingNode extends ComposeBase {
    public float paddingStart;
    public float paddingTop;
    public boolean clip;
    public LayoutResult measure(MeasureScope measure, Disposable3 measurable, long constraints) { return ComposeStandIn.call(this, "PaddingNode.measure", measure, measurable, constraints); }
    public PaddingNode() { ComposeStandIn.created(this); }
}
