/*
 * Base for token parsing: subclasses supply lookup, label formatting and the source reader, while
 * character tests and hex parsing are shared here.
 */
package unnamed;

public abstract class TokenParser {
    public abstract TypedHexKey lookupToken(String str);

    public boolean isHashChar(char c) {
        return c == '#';
    }

    /**
     * Accepts '-' or a digit from 0 to 9; '+' and letters return false.
     */
    public static boolean isNumericChar(char c) {
        return c == '-' || (c <= '9' && c >= '0');
    }

    /**
     * Only NumberFormatException becomes null; any other failure propagates.
     */
    public static Integer parseIntOrNull(String str) {
        try {
            return AppUtils.parseHexInt(str);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public abstract String formatLabel(int i);

    public abstract ResourceValueType getSourceReader();
}
