package unnamed;

import kotlin.text.StringsKt;

/** Pads a number's digits to a fixed length with leading zeros (ProviderFunction kind 3: 42 gives "00042"). */
public final class TextPadding {
    public static String padToLength(int length, String digits) {
        return StringsKt.padStart(digits, length, '0');
    }
}
