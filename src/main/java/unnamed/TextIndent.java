/*
 * Pairs the indent of the first line with that of the lines after it, each stored as a long in
 * text units. NONE holds zero for both. equals compares through TextUnits.same, the hash combines
 * both longs with factor 31, and toString formats each value through TextUnits.format.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE;

    public final long firstLine;
    public final long restLine;

    static {
        NONE = new TextIndent(NodeKind.toTextUnit(0), NodeKind.toTextUnit(0));
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndent)) {
            return false;
        }
        TextIndent other = (TextIndent) o;
        return TextUnits.same(this.firstLine, other.firstLine) && TextUnits.same(this.restLine, other.restLine);
    }

    public final int hashCode() {
        UnitKind[] unitKinds = TextUnits.KINDS;
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return DataClassHelpers.concat("TextIndent(firstLine=", TextUnits.format(this.firstLine), ", restLine=",
                TextUnits.format(this.restLine), ")");
    }
}
