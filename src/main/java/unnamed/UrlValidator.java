package unnamed;

public abstract class UrlValidator {
    /**
     * Accepts http or https, lowercase dotted hosts or a bracketed address, and an optional port
     * of 1 to 5 digits with no leading zero. Paths, queries and uppercase never match.
     */
    public static final Regex URL_PATTERN = new Regex("^(https?)://([a-z0-9](?:[a-z0-9-]*[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)*|\\[[0-9a-f:.]+])(?::([1-9][0-9]{0,4}))?$");

    public static String withScheme(String url) {
        url.getClass();
        return StringRemovers.substringAfter(url, "://", url);
    }

    public static boolean isValidHttpUrl(String url) {
        url.getClass();
        // More than 128 characters is rejected before the regex runs.
        if (url.length() > 128) {
            return false;
        }
        RegexMatch match = URL_PATTERN.find(url);
        if (match == null) {
            return false;
        }
        String scheme = (String) ((GroupList) match.groupValues()).get(1);
        String port = (String) ((GroupList) match.groupValues()).get(3);
        if (!Equality.areEqual(scheme, "http") && !(port.length() != 0 && Integer.parseInt(port) > 65535)) {
            return true;
        }
        return false;
    }
}
