/*
 * Static helpers for strings and MIME types: a match against a SpoolConfig built from an empty
 * string, a SHA-256 digest rendered as text, and a mapping from a MIME type to a file extension.
 */
package unnamed;

import java.util.Locale;

public abstract class MimeUtils {
    public static final SpoolConfig emptyPattern = new SpoolConfig("");

    public static final boolean matchesEmpty(String string) {
        string.getClass();
        return emptyPattern.f(string);
    }

    public static final String sha256Hex(byte[] bytes) {
        try {
            bytes.getClass();
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] result = digest.digest(bytes);
            result.getClass();
            // Joins the 32 digest bytes with no separator, each formatted by KeyExtractor.
            return ArrayUtils.j1(result, "", new KeyExtractor((byte) 21), 30);
        } catch (java.security.NoSuchAlgorithmException e) {
            // sneakyThrow always throws. Writing throw here lets the method end without a return
            // value.
            throw sneakyThrow(e);
        }
    }

    public static final String extensionForMime(String mimeType) {
        mimeType.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale, so IMAGE/PNG still
        // yields png.
        String normalized = mimeType.toLowerCase(Locale.ROOT);
        normalized.getClass();
        switch (normalized) {
            case "image/png":
                return "png";
            case "image/gif":
                return "gif";
            case "image/webp":
                return "webp";
            case "audio/aac":
                return "aac";
            default:
                // Unlisted types that pass StringExt.I against image/ fall back to jpg, and
                // everything else becomes bin.
                if (StringExt.I(normalized, "image/", false)) {
                    return "jpg";
                }
                return "bin";
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
