package unnamed;

/**
 * The result types that share this marker: a translation's text, failure or needed model, a claimed value,
 * a caught failure.
 */
public interface Outcome {
}
