/*
 * Immutable key of thirteen longs, equal to another key only when all parts match, with a hash
 * that mixes every part, so it can serve as a hash map key.
 */
package unnamed;

public final class ThirteenLongKey {

    public final long part1, part2, part3, part4, part5, part6, part7, part8,
            part9, part10, part11, part12, part13;

    public ThirteenLongKey(
            long part1, long part2, long part3, long part4, long part5,
            long part6, long part7, long part8, long part9, long part10,
            long part11, long part12, long part13
    ) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || (!(other instanceof ThirteenLongKey))) {
            return false;
        }
        ThirteenLongKey castOther = (ThirteenLongKey) other;
        // Compares each pair of parts through Longs.areEqual in order and stops at the first
        // mismatch.
        return (Longs.areEqual(this.part1, castOther.part1))
                && (Longs.areEqual(this.part2, castOther.part2))
                && (Longs.areEqual(this.part3, castOther.part3))
                && (Longs.areEqual(this.part4, castOther.part4))
                && (Longs.areEqual(this.part5, castOther.part5))
                && (Longs.areEqual(this.part6, castOther.part6))
                && (Longs.areEqual(this.part7, castOther.part7))
                && (Longs.areEqual(this.part8, castOther.part8))
                && (Longs.areEqual(this.part9, castOther.part9))
                && (Longs.areEqual(this.part10, castOther.part10))
                && (Longs.areEqual(this.part11, castOther.part11))
                && (Longs.areEqual(this.part12, castOther.part12))
                && (Longs.areEqual(this.part13, castOther.part13));
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with part1's hash times 31 and folds parts 2 through 12 in through
        // HashMixer.mix with multiplier 31. It then adds part13's hash with no further multiply.
        // Long.hashCode XORs the two 32-bit halves, so part1 = 3 seeds 93, and part13 = 2^32
        // contributes 1.
        int result = Long.hashCode(part1) * 31;
        result = HashMixer.mix(part2, result, 31);
        result = HashMixer.mix(part3, result, 31);
        result = HashMixer.mix(part4, result, 31);
        result = HashMixer.mix(part5, result, 31);
        result = HashMixer.mix(part6, result, 31);
        result = HashMixer.mix(part7, result, 31);
        result = HashMixer.mix(part8, result, 31);
        result = HashMixer.mix(part9, result, 31);
        result = HashMixer.mix(part10, result, 31);
        result = HashMixer.mix(part11, result, 31);
        result = HashMixer.mix(part12, result, 31);
        return Long.hashCode(part13) + result;
    }
}
