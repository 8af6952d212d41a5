package unnamed;

/**
 * Equality uses the text only. The text must be non-null, since equals and hashCode call it
 * directly.
 */
public final class Words implements ContentPart {
    public final String text;

    public Words(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof Words) && this.text.equals(((Words) object).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Words(text=", this.text, ")");
    }
}
