package unnamed;

import java.nio.charset.Charset;

/**
 * Stand-in: Kotlin's kotlin.text.Charsets under the name the code uses; DEFAULT is the charset Kotlin's text
 * functions take when none is given (UTF-8).
 */
public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    /** The charset of the walkie clips' WAV header tags (WalkieClipSaver.encodeWavPcm): UTF-8. */
    public static final Charset textCharset = kotlin.text.Charsets.UTF_8;
}
