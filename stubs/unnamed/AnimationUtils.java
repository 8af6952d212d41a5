package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives an infinite transition's animated float and a tween spec; see ComposeStandIn.
public class AnimationUtils {
    public static float pulse(Object a0, Object a1) { return ComposeStandIn.f(ComposeStandIn.call(null, "AnimationUtils.animateFloat", a0, a1)); }
    /** tween(durationMillis, delayMillis, easing), the spec ChatComposablesKt's quote highlight hands to Animations.animateFloat. */
    public static <T> T tween(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "AnimationUtils.tween", a0, a1, a2); }
    public AnimationUtils() { ComposeStandIn.created(this); }
}
