package unnamed;

/**
 * An event a call's connection reports, such as an ICE server that failed ({@link IndexLabel}).
 */
public interface LabelEntry {
}
