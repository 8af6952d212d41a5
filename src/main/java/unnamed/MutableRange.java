/*
 * Immutable holder of an item, a start, an end that may be unset, and a tag. build turns it into a
 * Range2, using a fallback end when none is stored.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * All fields are final, so build and freeze leave this object unchanged. item may be null, and
     * equals and hashCode allow for that.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public static Range2 freeze(MutableRange range) {
        // freeze gives no fallback, so it depends on the stored end alone.
        return range.build(Integer.MIN_VALUE);
    }

    // Integer.MIN_VALUE marks an unset end; the stored end wins over the fallback
    public final Range2 build(int fallbackEndIndex) {
        int endIndex = fallbackEndIndex;
        if (this.end != Integer.MIN_VALUE) {
            endIndex = this.end;
        }

        // Example: end 5 with fallback 9 gives end 5, and an unset end with fallback 9 gives 9. If
        // both are unset, ComparisonsHelper.fail is reached.
        if (endIndex == Integer.MIN_VALUE) {
            ComparisonsHelper.fail("Item.end should be set first");
        }

        return new Range2(this.start, endIndex, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MutableRange)) {
            return false;
        } else {
            MutableRange that = (MutableRange) other;
            if (!Objects2.areEqual(this.item, that.item)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else if (!Objects2.areEqual(this.tag, that.tag)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int result = item != null ? item.hashCode() : 0;
        // Combines the fields in the order item, start, end, tag, counting a null item as 0.
        result = StringFormat.mixHash(this.start, result * 31, 31);
        result = StringFormat.mixHash(this.end, result, 31);
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
