/*
 * Value pair of a chat row and a list of choices. Equality and the hash both use both fields, and
 * the hash is row hash * 31 + choices hash, so neither field may be null. The list is stored by
 * reference, so changing it after use as a hash key changes its hash.
 */
package unnamed;

import java.util.ArrayList;

public final class TranslateAsk {
    public final ChatRow row;
    public final ArrayList choices;

    public TranslateAsk(ChatRow chatRow, ArrayList callList) {
        this.row = chatRow;
        this.choices = callList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslateAsk)) return false;
        TranslateAsk that = (TranslateAsk) other;
        return this.row.equals(that.row) && this.choices.equals(that.choices);
    }

    @Override
    public final int hashCode() {
        return this.choices.hashCode() + this.row.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TranslateAsk(row=" + this.row + ", choices=" + this.choices + ")";
    }
}
