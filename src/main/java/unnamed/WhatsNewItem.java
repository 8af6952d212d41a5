/*
 * Value pair of two ints, title and body, with equality, hashing and text all built from both
 * fields.
 */
package unnamed;

public final class WhatsNewItem {
    public final int title;
    public final int body;

    public WhatsNewItem(int title, int body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a WhatsNewItem, null included, is unequal.
        if (!(obj instanceof WhatsNewItem)) {
            return false;
        }
        WhatsNewItem whatsNewItem = (WhatsNewItem) obj;
        if (this.title != whatsNewItem.title) {
            return false;
        }
        return this.body == whatsNewItem.body;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * title + body, so title 1 and body 2 hash to 33.
        return Integer.hashCode(this.body) + (Integer.hashCode(this.title) * 31);
    }

    @Override
    public final String toString() {
        return ResultFactory.concatParts("WhatsNewItem(title=", this.title, ", body=", this.body, ")");
    }
}
