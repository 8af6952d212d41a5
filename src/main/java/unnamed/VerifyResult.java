package unnamed;

import java.nio.charset.Charset;

/**
 * What scanning a peer's identity code found: its key verified (stored on first sight or matching), the user's own
 * code, or a key other than the stored one. R8 merged Kotlin's Charsets constants into this class.
 */
public enum VerifyResult {
    VERIFIED,
    SELF,
    MISMATCH;

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset LATIN1 = kotlin.text.Charsets.ISO_8859_1;
}
