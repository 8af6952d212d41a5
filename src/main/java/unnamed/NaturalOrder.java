/*
 * Ordering of Comparable values, natural for kind 0 and reversed for any other kind. The two
 * shared instances are returned by reverse() for each other. toString names the ordering in the
 * same terms.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrder extends OrderingBase implements Serializable {
    public static final NaturalOrder NATURAL = new NaturalOrder((byte) 0);
    public static final NaturalOrder REVERSE = new NaturalOrder((byte) 1);
    public final byte kind;

    public NaturalOrder(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public OrderingBase reverse() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Reversing natural gives the shared reverse instance, and reversing any other
                // kind gives natural, so repeated reversal swaps between the two constants.
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                // null checks
                ca.getClass();
                cb.getClass();
                return ca.compareTo(cb);
            }
            default:
                // The reverse branch swaps the operands. Identical references return 0 before cb
                // is used, so compare(x, x) is 0; a null b with a non-null a throws at
                // cb.compareTo.
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                // null check
                ca.getClass();

                return ca == cb ? 0 : cb.compareTo(ca);
        }
    }

    @Override
    public String toString() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }

}
