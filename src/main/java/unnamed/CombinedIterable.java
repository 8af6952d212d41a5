/*
 * Builds a new iterator on each call from two stored objects, with the kind byte choosing how they
 * combine. Kind 0 wraps the first object in an s72 and pairs it with a cu5 in an lp1. Kind 2 sorts
 * the first sequence's items with the stored comparator. Other kinds hand this instance to an
 * iterator type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class CombinedIterable implements o46 {
    // Selects which of the merged sequence kinds this instance is
    public final byte kind;
    public final Object first;
    public final Object second;

    public CombinedIterable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind is fixed at 3, so iterator() takes the default branch; a null sequence throws
     * NullPointerException before either field is set.
     */
    public CombinedIterable(o46 sequence, mh2 limit) {
        this.kind = 3;
        if (sequence != null) {
            this.first = sequence;
            this.second = limit;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                t72 source = (t72) this.first;
                s72 filter = new s72(source);
                cu5 predicate = (cu5) this.second;
                return new lp1(filter, predicate);
            }
            case 1: {
                return new ck2(this);
            }
            case 2: {
                // Each call builds and sorts the list again, so the order tracks the sequence's
                // current contents.
                ArrayList list = q46.W((o46) this.first);
                sy0.g0(list, (Comparator) this.second);
                return list.iterator();
            }
            // Kind 3 and any unrecognised kind share the i47 iterator.
            case 3: 
            default: {
                return new i47(this);
            }
        }
    }
}
