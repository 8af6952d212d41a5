package unnamed;

/**
 * A mutable pair of two strings.
 */
public final class StringPair implements Pairable, Cloneable {
    /**
     * Both fields are public and mutable and are never checked here, so either may be null.
     */
    public String first;
    public String second;
}
