/*
 * 128-bit identifier stored as two longs. Values are ordered as unsigned numbers with the high
 * half first and printed in the 8-4-4-4-12 hexadecimal form. Equality compares both halves, and
 * hashing folds them together with XOR.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;

        long otherHigh = other.mostSignificantBits;
        long thisHigh = this.mostSignificantBits;

        // The halves are compared unsigned, so a high half of -1 (all bits set) sorts after 1. The
        // low half decides only when the high halves are equal.
        if (thisHigh != otherHigh) {
            return Long.compareUnsigned(thisHigh, otherHigh);
        }
        return Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Uuid)) {
            return false;
        } else {
            Uuid other = (Uuid) obj;
            return this.mostSignificantBits == other.mostSignificantBits &&
                    this.leastSignificantBits == other.leastSignificantBits;
        }
    }

    @Override
    public final int hashCode() {
        // The XOR of the halves goes through Long.hashCode, so any value with equal halves, such
        // as (5, 5), hashes the same as NIL because both XOR to 0.
        return Long.hashCode(mostSignificantBits ^ leastSignificantBits);
    }

    @Override
    public final String toString() {
        // 36 characters: 32 hex digits plus four dashes at indexes 8, 13, 18 and 23.
        byte[] resultBytes = new byte[36];

        // each call writes the hex digits of bytes [start, end) of the value at the given offset
        UuidFormat.formatBytesInto(0, 0, 4, this.mostSignificantBits, resultBytes);
        resultBytes[8] = '-';

        UuidFormat.formatBytesInto(9, 4, 6, this.mostSignificantBits, resultBytes);
        resultBytes[13] = '-';

        UuidFormat.formatBytesInto(14, 6, 8, this.mostSignificantBits, resultBytes);
        resultBytes[18] = '-';

        long xsb = this.leastSignificantBits;
        // The low long fills the last two groups. Its bytes 0-1 give four digits at 19-22, and
        // bytes 2-7 give twelve digits at 24-35.
        UuidFormat.formatBytesInto(19, 0, 2, xsb, resultBytes);
        resultBytes[23] = '-';
        UuidFormat.formatBytesInto(24, 2, 8, xsb, resultBytes);

        return StringMatcher.fromBytes(resultBytes);
    }
}
