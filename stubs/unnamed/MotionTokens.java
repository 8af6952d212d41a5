package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class MotionTokens {
    public static Object STANDARD_EASING = ComposeStandIn.field("MotionTokens.STANDARD_EASING", Object.class);
    public static Object EMPHASIZED_EASING_EXIT = ComposeStandIn.field("MotionTokens.EMPHASIZED_EASING_EXIT", Object.class);
    public static ProtoSerialization SPRING_SPEC = ComposeStandIn.field("MotionTokens.SPRING_SPEC", ProtoSerialization.class);
    public MotionTokens() { ComposeStandIn.created(this); }
}
