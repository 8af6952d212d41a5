/*
 * Base for parsers that turn a string into a ParsedValue, with shared checks for single characters
 * and a lenient integer parse.
 */
package unnamed;

public abstract class CharacterParser {
    public abstract ParsedValue parse(String str);

    public abstract String getName(int i);

    public abstract ResourceValueType getSchema();

    public boolean isHashChar(char c) {
        return c == '#';
    }

    public static boolean isNumericChar(char c) {
        // A lone '-' also counts as numeric, so a leading minus sign passes.
        return c == '-' || (c <= '9' && c >= '0');
    }

    /**
     * Returns null instead of throwing when the string cannot be parsed.
     */
    public static Integer parseIntOrNull(String str) {
        try {
            return FlagFormatter.parseInt(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
