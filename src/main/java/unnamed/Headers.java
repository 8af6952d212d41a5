/*
 * Holds header fields as one flat array of alternating names and values, so field n has its name
 * at 2n and its value at 2n+1. get scans names case-insensitively, iteration yields a snapshot of
 * name/value pairs, and toString masks the values of headers that HttpUtil reports as sensitive.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Headers implements Iterable, KMappedMarker {
    public static final Headers EMPTY = new Headers(new String[0]);
    public final String[] namesAndValues;

    public Headers(String[] strArr) {
        strArr.getClass();
        // The array is stored as given, without a copy, so later writes to it show through.
        this.namesAndValues = strArr;
    }

    public final String get(String str) {
        String[] strArr = this.namesAndValues;
        strArr.getClass();
        // The loop compares names from index length-2 downward in steps of 2 and gives up after
        // comparing the name at index last.
        int i = strArr.length - 2;
        int last = ComposerNodes.lastElement(i, 0, -2);
        if (last <= i) {
            // names sit at even indices; search from the end so the last value wins
            for (; !str.equalsIgnoreCase(strArr[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            return strArr[i + 1];
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Headers)) {
            return false;
        }
        // The comparison is ordered and case-sensitive over the whole array, so the same fields in
        // another order or name casing are not equal, even though get ignores case.
        return Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        // Pairs are built up front, so the iterator reflects the contents at call time.
        Pair2[] pair2Arr = new Pair2[size];
        for (int i = 0; i < size; i++) {
            pair2Arr[i] = new Pair2(HeadersSupport.nameAt(this, i), HeadersSupport.valueAt(this, i));
        }
        return new IndexedIterator(pair2Arr);
    }

    public final int size() {
        // An odd trailing element is dropped by the integer division.
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = HeadersSupport.nameAt(this, i);
            String value = HeadersSupport.valueAt(this, i);
            sb.append(name);
            sb.append(": ");
            if (HttpUtil.isSensitiveHeader(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
