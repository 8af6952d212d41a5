/*
 * Callback3 that converts its argument to an int for every kind value, reads that position of the
 * stored list, and returns null.
 */
package unnamed;

import java.util.List;

public final class ListAccessor implements Callback3 {
    public final byte kind;
    /**
     * The list is kept as given, not copied, so changes its owner makes are seen by later reads.
     */
    public final List items;

    public ListAccessor(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override
    public final Object get(Object p0) {
        // Every branch, including default, does the same read, so kind never changes the outcome.
        // The only observable effect is that an index outside the list makes get throw, as the
        // List contract requires.
        switch (kind) {
            case 0:
                // p0 must be a Number: a null argument throws NullPointerException and any other
                // type throws ClassCastException. intValue truncates fractions, so 2.9 reads index
                // 2.
                int n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 1:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 2:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 3:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 4:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 5:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 6:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 7:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 8:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 9:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            case 10:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
            default:
                n = ((Number)p0).intValue();
                items.get(n);
                return null;
        }
    }
}
