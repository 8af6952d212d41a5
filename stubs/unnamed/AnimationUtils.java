package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives an infinite transition's animated float; see ComposeStandIn.
public class AnimationUtils {
    public static float pulse(Object a0, Object a1) { return ComposeStandIn.f(ComposeStandIn.call(null, "AnimationUtils.animateFloat", a0, a1)); }
    public AnimationUtils() { ComposeStandIn.created(this); }
}
