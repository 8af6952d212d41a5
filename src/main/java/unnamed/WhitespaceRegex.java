package unnamed;

public abstract class WhitespaceRegex {
    /**
     * Matches one or more whitespace characters in a row.
     */
    public static final Regex WHITESPACE = new Regex("\\s+");
}
