/*
 * Picks one encoder when the class loads: the platform encoder on Android, otherwise a reflective
 * one if available, otherwise a fallback. utf8Length counts how many UTF-8 bytes, beyond one per
 * char, the string needs from index onward.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final CursorUtil encoder;

    static {
        CursorUtil selected;
        if (PlatformCheck.isAndroid()) {
            selected = new PlatformUtf8Encoder();
        } else if (ReflectiveUtf8Length.isAvailable()) {
            selected = new ReflectiveUtf8Length();
        } else {
            selected = new FallbackUtf8Encoder();
        }
        encoder = selected;
    }

    public static int utf8Length(int index, String s) throws Utf8EncodingException {
        int length = s.length();
        int extra = 0;
        for (; index < length; index++) {
            char charAt = s.charAt(index);
            if (charAt < '\u0800') {
                // 127 minus c is negative only when c is at least 0x80, and the sign bit then adds
                // 1. For example, 'é' (0xE9) gives 127 - 233 = -106, so it adds one extra byte.
                extra += 127 - charAt >>> 31;
            } else {
                extra += 2;
                if ('\ud800' <= charAt && charAt <= '\udfff') {
                    // A surrogate that does not form a valid pair yields a code point below 65536,
                    // and the method throws on it.
                    if (Character.codePointAt(s, index) < 65536) {
                        throw new Utf8EncodingException(Utils.formatIntPair(index, length, "Unpaired surrogate at index ", " of "));
                    }
                    // Skips the low surrogate. The pair's two chars need four bytes, which is two
                    // extra.
                    index++;
                }
            }
        }
        return extra;
    }
}
