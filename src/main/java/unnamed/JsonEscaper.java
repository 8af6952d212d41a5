package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPE_STRINGS;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] strings = new String[0x5d];
        for (int i = 0; i < 0x20; i++) {
            strings[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strings['"'] = "\\\"";
        strings['\\'] = "\\\\";
        strings['\t'] = "\\t";
        strings['\b'] = "\\b";
        strings['\n'] = "\\n";
        strings['\r'] = "\\r";
        strings['\f'] = "\\f";
        ESCAPE_STRINGS = strings;

        // 1 marks a \\u escape, other entries hold the character following the backslash
        byte[] flags = new byte[0x5d];
        for (int i = 0; i < 0x20; i++) {
            flags[i] = 1;
        }
        flags['"'] = '"';
        flags['\\'] = '\\';
        flags['\t'] = 't';
        flags['\b'] = 'b';
        flags['\n'] = 'n';
        flags['\r'] = 'r';
        flags['\f'] = 'f';
        ESCAPE_FLAGS = flags;
    }

    public static final void appendEscaped(StringBuilder sb, String value) {
        // Throws NullPointerException on a null value before anything is appended.
        value.getClass();
        sb.append('"');
        int start = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < ESCAPE_STRINGS.length && ESCAPE_STRINGS[c] != null) {
                // Copies the unescaped run since the last escape and then the escape, instead of
                // appending one character at a time.
                sb.append(value, start, i);
                sb.append(ESCAPE_STRINGS[c]);
                start = i + 1;
            }
        }
        // `start` stays 0 only when nothing was escaped, so the whole string is then appended in
        // one call.
        if (start != 0) {
            sb.append(value, start, value.length());
        } else {
            sb.append(value);
        }
        sb.append('"');
    }

    public static final char hexDigit(int nibble) {
        nibble &= 0xf;
        // 'W' is 87, so values 10 to 15 map to lowercase 'a' to 'f'; for example, 11 becomes 'b'.
        return (char) (nibble < 10 ? '0' + nibble : 'W' + nibble);
    }
}
