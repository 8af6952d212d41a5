package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Alignment; see ComposeStandIn.
public class BoxAlignment {
    public BoxAlignment() { ComposeStandIn.created(this); }
    public static <T> T boxPolicy(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxAlignment.maybeCachedBoxMeasurePolicy", a0, a1); }
}
