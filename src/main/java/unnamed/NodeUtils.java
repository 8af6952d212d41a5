/*
 * Static helpers over composition node data: a checked Table cast that reports and throws on
 * failure, a binary search by location over a list of Doll entries sorted by location, and
 * accessors into an int array that stores five ints per node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class NodeUtils {
    /**
     * The parameter is already a Table, so only null fails the instanceof test; it leads to a
     * report and then throwUnsupportedOperation.
     */
    public static final Table requireComposition(final Table o) {
        boolean b = o instanceof Table;
        Table composition;
        if (b) {
            composition = o;
        }
        else {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        Diagnostics.report("Inconsistent composition");
        Errors.throwUnsupportedOperation();
        return null;
    }

    /**
     * Returns the matching index if the location exists, or else the insertion point decoded from
     * -(i + 1); for example, a search result of -3 gives 2.
     */
    public static final int insertionIndex(final ArrayList list, final int n, final int n2) {
        final int binarySearchByKey = binarySearchByKey(list, n, n2);
        if (binarySearchByKey >= 0) {
            return binarySearchByKey;
        }
        return -(binarySearchByKey + 1);
    }

    // Negative locations are relative to n2; returns -(insertion point + 1) when not found.
    public static final int binarySearchByKey(final ArrayList list, final int n, final int n2) {
        int i = 0;
        int n3 = list.size() - 1;
        while (i <= n3) {
            // The unsigned shift halves the sum without going negative even when i + n3 overflows
            // int.
            final int n4 = i + n3 >>> 1;
            int location = ((Doll)list.get(n4)).location;
            // For example, a stored -2 with n2 = 10 compares as 8.
            if (location < 0) {
                location += n2;
            }
            final int compare = Objects2.compare(location, n);
            if (compare < 0) {
                i = n4 + 1;
            }
            else {
                if (compare <= 0) {
                    return n4;
                }
                n3 = n4 - 1;
            }
        }
        return -(i + 1);
    }

    // Each node takes five ints in the array.
    public static final int getNodeSize(final int n, final int[] array) {
        // Counts the set bits left after shifting the second int right by 28 and adds the fifth
        // int; for example, 0x30000000 in slot 1 and 2 in slot 4 give 2 + 2 = 4.
        return Integer.bitCount(array[n * 5 + 1] >> 28) + array[n * 5 + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeIndex(final int n, final int n2, final int[] array) {
        // Keeps the top six bits of slot 1 and ORs n2 into the cleared low 26 bits; n2 must fit in
        // 26 bits, or its high bits merge into the kept ones.
        array[n * 5 + 1] = (n2 | (array[n * 5 + 1] & 0xFC000000));
    }
}
