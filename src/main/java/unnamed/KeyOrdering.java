/*
 * Comparator that orders objects by a derived key. compare applies keyExtractor to each side and
 * passes both keys to the inner ordering. For example, with a length key and natural order, "bb"
 * against "a" compares 2 with 1 and gives a positive result. Two KeyOrderings are equal and hash
 * alike when both parts match.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyOrdering extends Ordering implements Serializable {
    public final KeyFunction keyExtractor;
    public final Ordering ordering;

    public KeyOrdering(KeyFunction keyFunction, Ordering ordering) {
        super(0);
        this.keyExtractor = keyFunction;
        this.ordering = ordering;
    }

    @Override // unnamed.Ordering, java.util.Comparator
    public final int compare(Object left, Object right) {
        // The extractor runs twice on every compare, once per side, so it should be cheap and give
        // the same key for the same object.
        return this.ordering.compare(this.keyExtractor.apply(left), this.keyExtractor.apply(right));
    }

    @Override // java.util.Comparator
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof KeyOrdering)) {
            return false;
        }
        KeyOrdering keyOrdering = (KeyOrdering) object;
        return this.keyExtractor.equals(keyOrdering.keyExtractor) && this.ordering.equals(keyOrdering.ordering);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyExtractor, this.ordering});
    }

    @Override
    public final String toString() {
        // Prints as "<ordering>.onResultOf(<keyExtractor>)".
        return this.ordering + ".onResultOf(" + this.keyExtractor + ")";
    }
}
