/*
 * Immutable value pairing an item with a start–end span and a string tag. equals, hashCode and
 * toString use all four fields. A reversed span is reported when the range is built.
 */
package unnamed;

public final class Range2 {
    public final int end;
    public final Object value;
    public final String tag;
    public final int start;

    public Range2(int i2, int i3, Object obj) {
        // The tag defaults to the empty string.
        this(i2, i3, obj, "");
    }

    public Range2(int i2, int i3, Object obj, String str) {
        this.value = obj;
        this.start = i2;
        this.end = i3;
        this.tag = str;
        // A start equal to the end gives an empty span and passes. A start past the end calls
        // reportIllegalArgument after every field is set.
        if (i2 <= i3) {
            return;
        }
        ErrorReporter.reportIllegalArgument("Reversed range is not supported");
    }

    /**
     * Bits in i4 select what is kept from range2: bit 1 keeps the value, otherwise item is used;
     * bit 2 keeps start; bit 4 keeps end. The tag is always copied. Mask 6 with item X gives X
     * over the same span.
     */
    public static Range2 copy(Range2 range2, RangeItem item, int i2, int i3, int i4) {
        Object obj = (i4 & 1) != 0 ? range2.value : item;
        if ((i4 & 2) != 0) {
            i2 = range2.start;
        }
        if ((i4 & 4) != 0) {
            i3 = range2.end;
        }
        String d3 = range2.tag;
        return new Range2(i2, i3, obj, d3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range2)) {
            return false;
        }
        Range2 range2 = (Range2) obj;
        if (!Objects2.areEqual(this.value, range2.value)) {
            return false;
        }
        if (this.start != range2.start) {
            return false;
        }
        if (this.end != range2.end) {
            return false;
        }
        if (!Objects2.areEqual(this.tag, range2.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int hashCode;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        // The value hash times 31 is mixed with start and then end through mixHash, and the tag
        // hash is added. A null value counts as 0.
        return StringFormat.mixHash(this.end, StringFormat.mixHash(this.start, hashCode * 31, 31), 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.value + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
