package unnamed;

import java.util.Objects;

/**
 * Measures a character sequence by its UTF-8 encoded length (1 to 4 bytes per code point).
 */
public final class Utf8Sizer extends LengthLimitRule {

    public Utf8Sizer(int i, fe4 provider) {
        super(i, Objects.requireNonNull(provider));
    }

    @Override // unnamed.LengthLimitRule
    public final int measure(CharSequence charSequence) {
        charSequence.getClass();
        int total = 0;
        for (int i = 0; i < charSequence.length(); i++) {
            char firstChar = charSequence.charAt(i);
            int width;
            // For example, 'A' counts 1, 'é' 2, '€' 3, and a surrogate-pair emoji 4.
            if (firstChar < '\u0080') {
                width = 1;
            } else if (firstChar < '\u0800') {
                width = 2;
            } else if (Character.isHighSurrogate(firstChar)) {
                int next = i + 1;
                if (next < charSequence.length() && Character.isLowSurrogate(charSequence.charAt(next))) {
                    // a surrogate pair encodes as one 4-byte sequence
                    width = 4;
                    i = next;
                } else {
                    // An unpaired high surrogate counts 3. A lone low surrogate reaches the final
                    // branch and also counts 3.
                    width = 3;
                }
            } else {
                width = 3;
            }
            total += width;
        }
        return total;
    }
}
