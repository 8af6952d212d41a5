/*
 * Value object pairing a text with an optional IntRange hit. equals, hashCode and toString are
 * defined over both fields.
 */
package unnamed;

public final class SearchSnippet {
    public final IntRange hit;

    public final String text;

    public SearchSnippet(String text, IntRange hit) {
        this.text = text;
        this.hit = hit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchSnippet) {
                SearchSnippet searchSnippet = (SearchSnippet) obj;
                // text is compared with String.equals, so this.text must be non-null; hit may be
                // null and is compared through Objects2.equal.
                if (this.text.equals(searchSnippet.text) && Objects2.equal(this.hit, searchSnippet.hit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // The hash is the text hash times 31 plus the hit hash, with a null hit counting as 0. For
        // example, a text hash of 2 with no hit gives 62.
        int hashCode2 = this.text.hashCode() * 31;
        IntRange range = this.hit;
        if (range == null) {
            hashCode = 0;
        } else {
            hashCode = range.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "Snippet(text=" + this.text + ", hit=" + this.hit + ")";
    }
}
