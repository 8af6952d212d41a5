/*
 * Pairs a Quote with a TextOffsetMapping as a value: equals compares the text through
 * Equality.areEqual and the mapping through its own equals. hashCode combines the same two fields.
 */
package unnamed;

/**
 * Transformed text together with the mapping of offsets between the original and the
 * transformed text.
 */
public final class TransformedText {
    public final Quote text;
    public final TextOffsetMapping offsetMapping;

    public TransformedText(Quote text, TextOffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransformedText) {
                TransformedText other = (TransformedText) o;
                Quote text = other.text;
                // offsetMapping.equals is called on this object's mapping, so a null mapping here
                // throws NullPointerException.
                if (Equality.areEqual(this.text, text) && offsetMapping.equals(other.offsetMapping)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a text hash of 2 and a mapping hash of 5 give 2*31+5 = 67; overflow wraps
        // silently.
        int result = text.hashCode() * 31;
        return offsetMapping.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
