package unnamed;

/** Stand-in: a name R8 gave Compose's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask; hands on to CombineFlowsKt.spring. */
public final class SpringFactory {
    public static <T> T spring(Object dampingRatio, Object stiffness, Object visibilityThreshold, int defaults) {
        return CombineFlowsKt.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
