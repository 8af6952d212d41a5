package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ClampedDifference {
    public Object minuend;
    public Object subtrahend;
    public ClampedDifference(Object minuend, Object subtrahend) { ComposeStandIn.created(this, minuend, subtrahend); }
    public int a(o03 o) { return ComposeStandIn.i(ComposeStandIn.call(this, "ClampedDifference.a", o)); }
    public int b(o03 o, yp5 layoutDirection) { return ComposeStandIn.i(ComposeStandIn.call(this, "ClampedDifference.b", o, layoutDirection)); }
    public int c(o03 o) { return ComposeStandIn.i(ComposeStandIn.call(this, "ClampedDifference.c", o)); }
    public int d(o03 o, yp5 layoutDirection) { return ComposeStandIn.i(ComposeStandIn.call(this, "ClampedDifference.d", o, layoutDirection)); }
}
