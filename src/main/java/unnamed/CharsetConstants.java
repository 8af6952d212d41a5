/*
 * Looks up the Shift_JIS, GB2312 and EUC-JP charsets once at class load, keeping null for any the
 * runtime does not support. It sets IS_CJK_DEFAULT when the platform default charset is Shift_JIS
 * or EUC-JP.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/** Constants for some character sets. */
public abstract class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset SHIFT_JIS_CHARSET;
    public static final Charset GB2312_CHARSET;
    /**
     * GB2312 plays no part in this flag.
     */
    public static final boolean IS_CJK_DEFAULT;

    static {
        // Holds the EUC-JP lookup, which is used only for the flag and is not exposed.
        Charset charset = null;
        Charset shiftJis = null;
        try {
            shiftJis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException unused) {
        }
        SHIFT_JIS_CHARSET = shiftJis;
        Charset gb2312 = null;
        try {
            gb2312 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException unused2) {
        }
        GB2312_CHARSET = gb2312;
        try {
            charset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException unused3) {
        }
        Charset shiftJisCharset = SHIFT_JIS_CHARSET;
        IS_CJK_DEFAULT =
                (shiftJisCharset != null && shiftJisCharset.equals(DEFAULT_CHARSET)) ||
                        (charset != null && charset.equals(DEFAULT_CHARSET));
    }
}
