package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ValueAnimations {
    public ValueAnimations() { ComposeStandIn.created(this); }
    // animateValueAsState(target, converter, spec, threshold, label, composer, changed, defaults): nothing is drawn, so
    // the value stands at its target at once: a remembered state of the latest target.
    public static <T> T animateValue(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return ComposeStandIn.call(null, "=rememberUpdatedState", a0, a5); }
}
