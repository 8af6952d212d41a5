/*
 * Holds one shared regex matching runs of one or more whitespace characters.
 */
package unnamed;

public abstract class WhitespaceRegex {
    public static final kotlin.text.Regex WHITESPACE = new kotlin.text.Regex("\\s+");
}
