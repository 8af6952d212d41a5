package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString. Each hash step adds a boolean field's hash to the running value and multiplies by the
 * factor; each toString step appends its labels and values in the order the call names them.
 */
public final class BitHasher {
    private BitHasher() {
    }

    public static int combine(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mix(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashBit(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int accumulate(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** "Name(first=" + first + ", flag=" + flag + nextLabel, left open for the next field. */
    public static StringBuilder startBuilder(String head, Object first, String flagLabel, String nextLabel, boolean flag) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(first);
        sb.append(flagLabel);
        sb.append(flag);
        sb.append(nextLabel);
        return sb;
    }

    public static StringBuilder builderOf(String head, Object first, String flagLabel, String nextLabel, boolean flag) {
        return startBuilder(head, first, flagLabel, nextLabel, flag);
    }

    public static StringBuilder build(String head, Object first, String flagLabel, String nextLabel, boolean flag) {
        return startBuilder(head, first, flagLabel, nextLabel, flag);
    }

    /** A value whose label is already in the builder, then a labelled value and the next label. */
    public static void appendFlags(StringBuilder sb, boolean first, String secondLabel, boolean second, String nextLabel) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** Two labelled values. */
    public static void appendFlags(StringBuilder sb, String firstLabel, boolean first, String secondLabel, boolean second) {
        sb.append(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String secondLabel, boolean second, String nextLabel) {
        appendFlags(sb, first, secondLabel, second, nextLabel);
    }

    public static void appendBooleans(StringBuilder sb, String firstLabel, boolean first, String secondLabel, boolean second) {
        appendFlags(sb, firstLabel, first, secondLabel, second);
    }

    public static void appendWithBoolean(StringBuilder sb, boolean first, String secondLabel, boolean second, String nextLabel) {
        appendFlags(sb, first, secondLabel, second, nextLabel);
    }

    /** The last two fields and the closing text. */
    public static String finishToString(StringBuilder sb, Object first, String secondLabel, Object second, String tail) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(tail);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, int last, char close) {
        sb.append(last);
        sb.append(close);
        return sb.toString();
    }
}
