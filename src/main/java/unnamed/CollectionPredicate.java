/*
 * Wraps a collection as a one-argument function whose behavior is picked by the kind byte fixed at
 * construction; test always answers with a Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ClickAction {
    public final byte kind;
    public final Collection predicate;

    public CollectionPredicate(Collection collection, byte b) {
        this.kind = b;
        this.predicate = collection;
    }

    @Override
    public final Object test(Object obj) {
        // Kinds 0 and 1 report whether the collection contains the argument; any other kind casts
        // the argument to a List, keeps only the elements also in the collection, and reports
        // whether that list changed.
        switch (this.kind) {
            case (byte) 0:
                return Boolean.valueOf(this.predicate.contains(obj));
            case (byte) 1:
                return Boolean.valueOf(this.predicate.contains(obj));
            default:
                return Boolean.valueOf(((List) obj).retainAll(this.predicate));
        }
    }
}
