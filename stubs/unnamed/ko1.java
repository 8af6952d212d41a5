package unnamed;

import java.nio.charset.Charset;

/** Stand-in: an obfuscated holder of kotlin.text.Charsets' charsets. */
public final class ko1 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset d = kotlin.text.Charsets.US_ASCII;

    private ko1() {
    }
}
