/*
 * Checks and trims HTTP-style addresses with one anchored pattern: a lowercase host or bracketed
 * address and an optional port, with no path.
 */
package unnamed;

public abstract class UrlValidator {
    public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("^(https?)://([a-z0-9](?:[a-z0-9-]*[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)*|\\[[0-9a-f:.]+])(?::([1-9][0-9]{0,4}))?$");

    public static String withScheme(String url) {
        url.getClass();
        return StringRemovers.substringAfter(url, "://", url);
    }

    public static boolean isValidHttpUrl(String url) {
        url.getClass();
        if (url.length() > 128) {
            return false;
        }
        kotlin.text.MatchResult match = URL_PATTERN.find(url, 0);
        if (match == null) {
            return false;
        }
        String scheme = match.getGroupValues().get(1);
        String port = match.getGroupValues().get(3);
        if (!Equality.areEqual(scheme, "http") && !(port.length() != 0 && Integer.parseInt(port) > 65535)) {
            return true;
        }
        return false;
    }
}
