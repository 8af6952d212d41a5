/*
 * Wraps an rx7 and orders values in the opposite direction by swapping the arguments to the
 * wrapped compare.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends rx7 implements Serializable {
    public final rx7 original;

    public ReversedComparator(rx7 original) {
        super(0);
        this.original = original;
    }

    /**
     * Hands back the wrapped rx7 itself.
     */
    @Override
    public final rx7 a() {
        return this.original;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Swapping the arguments, rather than negating the result, avoids overflow when the
        // wrapped compare returns Integer.MIN_VALUE. If the original puts 1 before 2, then
        // compare(1, 2) here is positive.
        return this.original.compare(b, a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ReversedComparator) {
            ReversedComparator reversedComparator = (ReversedComparator)obj;
            return this.original.equals(reversedComparator.original);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps hashCode consistent with equals, which compares the
        // wrapped rx7 objects.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }
}
