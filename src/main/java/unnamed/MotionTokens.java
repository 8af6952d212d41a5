/*
 * Holds motion constants: a standard cubic easing with control points 0.4, 0 and 0.2, 1, an exit
 * easing with 0.4, 0 and 1, 1, and a ProtoSerialization spec.
 */
package unnamed;

public abstract class MotionTokens {
    public static final CubicBezierEasing STANDARD_EASING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing EMPHASIZED_EASING_EXIT;
    public static final ProtoSerialization SPRING_SPEC;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_EASING_EXIT = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        SPRING_SPEC = new ProtoSerialization((byte) 28);
    }
}
