package unnamed;

// Compose stand-in: alias layer (ui-graphics' vector PathNode.RelativeArcTo); see ComposeStandIn.
public class w48 {
    public w48(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) { ComposeStandIn.created(this, horizontalRadius, verticalRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy); }
}
