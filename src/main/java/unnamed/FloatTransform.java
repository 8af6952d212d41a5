package unnamed;

/** A function applied to a float value. */
public interface FloatTransform {
    /** Applies the function to {@code input}. */
    float apply(float input);
}
