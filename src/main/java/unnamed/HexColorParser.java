/*
 * Parses and formats colour literals made of '#' followed by hex digits. Four shared instances
 * cover 4- and 8-digit ARGB and 3- and 6-digit RGB. textLength counts the '#', so each instance
 * accepts exactly one length. parse yields a ResourceValue typed by getSchema, and getName turns
 * an int colour back into text of the same shape.
 */
package unnamed;

public final class HexColorParser extends CharacterParser {

    /**
     * Lengths include the '#': 5 is #ARGB, 9 is #AARRGGBB, 4 is #RGB and 7 is #RRGGBB.
     */
    public static final HexColorParser ARGB4 = new HexColorParser(5, (byte) 0);
    public static final HexColorParser ARGB8 = new HexColorParser(9, (byte) 1);
    public static final HexColorParser RGB4 = new HexColorParser(4, (byte) 2);
    public static final HexColorParser RGB8 = new HexColorParser(7, (byte) 3);
    
    public final byte variant;
    public final byte textLength;

    public HexColorParser(int length, byte variant) {
        super();
        this.variant = variant;
        this.textLength = (byte) length;
    }

    @Override
    public final String getName(int value) {
        StringBuilder sb = new StringBuilder("#");
        // i is the digit count minus one. Short forms step 8 bits and print one nibble per channel
        // byte; long forms step 4 bits. Example: ARGB4 gives i=3 and j=24,16,8,0, which is four
        // digits. RGB8 gives i=5 and j=20 down to 0 in steps of 4, which is six digits.
        int i = (textLength) - 2;
        int digitsToShift = (i < 5) ? 8 : 4;

        for(int j = i * digitsToShift; j >= 0; j -= digitsToShift) {
            int k = value >> j & 15;
            // lowercase hex digit
            char c = (char) (k < 10 ? k + 48 : k + 87);
            sb.append(c);
        }

        return sb.toString();
    }

    @Override
    public final ResourceValue parse(String text) {
        int[] data = null;
        if (text.length() == this.textLength) {
            // Uppercasing lets 'a' to 'f' fall in the 'A' to 'F' range below. digits[0] is never
            // written and stays 0 for the '#'.
            char[] chars = text.toUpperCase().toCharArray();

            if (chars[0] == '#') {
                int[] digits = new int[chars.length];
                int i = 1;
                data = digits;

                for(int end = chars.length; i < end; ++i) {
                    char e = chars[i];
                    int digit;
                    // ':' and 'G' are the characters right after '9' and 'F', so both tests are
                    // inclusive digit ranges.
                    if ('0' <= e && e < ':') {
                        digit = e - 48;
                    } else if ('A' <= e && e < 'G') {
                        digit = e - 65 + 10;
                    } else {
                        digit = -1;
                    }

                    // Any non-hex character drops the whole array, so parse returns null for that
                    // text.
                    if (digit == -1) {

                        data = null;

                        break;
                    }

                    digits[i] = digit;
                }
            }

            if (data != null) {
                ResourceValueType vtype = this.getSchema();
                // Because data has textLength slots, b starts at the digit count, which is also
                // the index of the last digit: 3, 4, 6 or 8.
                int b = data.length - 1;
                // short forms repeat each digit
                boolean doubled = b < 6;
                int alpha;
                // Four- and eight-digit forms carry their own alpha, so they start from 0. Three-
                // and six-digit forms start fully opaque at 0xFF000000.
                if (b % 4 == 0) {
                    alpha = 0;
                } else {
                    alpha = -16777216;
                }

                int color = alpha;

                // Walks digits from last to first and fills nibbles from the low end. In short
                // forms each digit lands in two adjacent nibbles. Example: "#F0A" gives 0xAA, then
                // 0x00 at bits 8 to 15, then 0xFF at bits 16 to 23, plus alpha, which is
                // 0xFFFF00AA. The final pass reads data[0], which is 0, so it adds nothing.
                for(byte shift = 0; b >= 0; --b) {
                    color |= data[b] << shift;
                    shift = (byte)(shift + 4);
                    if (doubled) {
                        color |= data[b] << shift;
                        shift = (byte)(shift + 4);
                    }
                }

                return new ResourceValue(vtype, color, 0);
            }
        }

        return null;
    }

    @Override
    public final ResourceValueType getSchema() {
        // The default branch covers variant 3 and any other value.
        switch (variant) {
            case 0:
                return ResourceValueType.COLOR_ARGB4;
            case 1:
                return ResourceValueType.COLOR_ARGB8;
            case 2:
                return ResourceValueType.COLOR_RGB4;
            default:
                return ResourceValueType.COLOR_RGB8;
        }
    }
}
