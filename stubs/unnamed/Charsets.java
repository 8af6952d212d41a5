package unnamed;

import java.nio.charset.Charset;

/**
 * Stand-in: Kotlin's Charsets object as R8 left it, its UTF-8 field under the names the code reads (Kotlin's
 * toByteArray() and String(bytes) default to UTF-8); each field is the real charset, and
 * Kotlin's other charsets keep their names for the .kt files of this package.
 */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
    public static final Charset charset = kotlin.text.Charsets.UTF_8;
    public static final Charset d = kotlin.text.Charsets.UTF_8;
    public static final Charset US_ASCII = kotlin.text.Charsets.US_ASCII;
    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;

    private Charsets() {
    }
}
