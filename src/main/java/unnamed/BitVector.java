/*
 * Growable bit array packed into int words: bit i sits in word i / 32 at position i & 31, size
 * counts the bits in use, and words may hold spare capacity past it. Appends call ensureCapacity
 * before writing bits beyond the old size, so they count on spare bits being zero. The queries
 * read words directly, and reverse rebuilds them.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY_WORDS;
    }

    public BitVector(int size) {
        this.size = size;
        // The word count rounds up: size 33 needs (33 + 31) / 32 = 2 words.
        this.words = new int[(size + 31) / 32];
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] target = this.words;
            int index = this.size;
            int word = index / 32;
            target[word] = (1 << (index & 31)) | target[word];
        }
        this.size++;
    }

    /**
     * Appends the low numBits bits of value, highest first: value 0b101 with numBits 3 appends 1,
     * 0, 1. Zero bits only advance the position. Any numBits outside 0..32 goes to
     * throwIllegalArgumentMessage.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            int next = this.size;
            ensureCapacity(next + numBits);
            for (int bit = numBits - 1; bit >= 0; bit--) {
                if (((1 << bit) & value) != 0) {
                    int[] target = this.words;
                    int word = next / 32;
                    target[word] = target[word] | (1 << (next & 31));
                }
                next++;
            }
            this.size = next;
            return;
        }
        ProtoSerialization.throwIllegalArgumentMessage("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > this.words.length * 32) {
            // Grows to about a third more than asked, rounded up to whole words: capacity 40 gives
            // ceil(40 / 0.75) = 54 bits, so (54 + 31) / 32 = 2 words.
            int[] grown = new int[(((int) Math.ceil(capacity / 0.75f)) + 31) / 32];
            int[] current = this.words;
            System.arraycopy(current, 0, grown, 0, current.length);
            this.words = grown;
        }
    }

    @Override
    public final Object clone() {
        // The clone gets its own copy of the words, so later changes to one vector do not reach
        // the other.
        int[] copy = (int[]) this.words.clone();
        int currentSize = this.size;
        BitVector bitVector = new BitVector(0, 0);
        bitVector.words = copy;
        bitVector.size = currentSize;
        return bitVector;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) other;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    public final boolean get(int index) {
        int word = index / 32;
        int[] current = this.words;
        return ((1 << (index & 31)) & current[word]) != 0;
    }

    public final int getSizeInBytes() {
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    public final boolean isRangeClear(int start, int end) {
        // Checks the half-open range start..end-1. An empty range counts as clear, and bounds
        // outside 0..size go to throwIllegalArgument.
        if (end >= start && start >= 0 && end <= this.size) {
            if (end != start) {
                int last = end - 1;
                int firstWord = start / 32;
                int lastWord = last / 32;
                for (int word = firstWord; word <= lastWord; word++) {
                    // Only the first and last words can be partial: start 5 and end 40 cover bits
                    // 5..31 of word 0 and bits 0..7 of word 1. For lastBit 31 the shift 2 << 31
                    // overflows to 0, so the upper mask becomes all ones.
                    int firstBit = word > firstWord ? 0 : start & 31;
                    int lastBit = word >= lastWord ? last & 31 : 31;
                    // Mask covering bits firstBit..lastBit of this word.
                    if (((((1 << firstBit) - 1) ^ ((2 << lastBit) - 1)) & this.words[word]) != 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        KeyProtoSerializer.throwIllegalArgument();
        return false;
    }

    public final int nextClearBit(int from) {
        int currentSize = this.size;
        if (from >= currentSize) {
            return currentSize;
        }
        int word = from / 32;
        int lowMask = (1 << (from & 31)) - 1;
        int[] current = this.words;
        // Inverting the word turns clear bits into ones, and lowMask drops the positions below
        // from (from 3 drops bits 0..2). The result is capped at size because spare bits past it
        // are zero and would read as clear.
        int bits = (~current[word]) & (~lowMask);
        while (bits == 0) {
            word++;
            int[] latest = this.words;
            if (word == latest.length) {
                return this.size;
            }
            bits = ~latest[word];
        }
        return Math.min(Integer.numberOfTrailingZeros(bits) + (word * 32), this.size);
    }

    public final int nextSetBit(int from) {
        int currentSize = this.size;
        if (from >= currentSize) {
            return currentSize;
        }
        int word = from / 32;
        int lowMask = (1 << (from & 31)) - 1;
        int[] current = this.words;
        int bits = current[word] & (~lowMask);
        while (bits == 0) {
            word++;
            int[] latest = this.words;
            if (word == latest.length) {
                return this.size;
            }
            bits = latest[word];
        }
        return Math.min(Integer.numberOfTrailingZeros(bits) + (word * 32), this.size);
    }

    public final void reverse() {
        // Reversing each used word and then the word order puts bit i at wordCount * 32 - 1 - i.
        // With size 40 there are 2 words: bit 39 lands at 24, and the shift by 24 below moves it
        // to 0, while bit 0 ends at 39.
        int[] reversed = new int[this.words.length];
        int wordCount = ((this.size - 1) / 32) + 1;
        for (int word = 0; word < wordCount; word++) {
            reversed[(wordCount - 1) - word] = Integer.reverse(this.words[word]);
        }
        int currentSize = this.size;
        int bitCount = wordCount * 32;
        if (currentSize != bitCount) {
            // Shifts the reversed bits down so they start at bit 0.
            int shift = bitCount - currentSize;
            int carry = reversed[0] >>> shift;
            for (int word = 1; word < wordCount; word++) {
                int value = reversed[word];
                reversed[word - 1] = carry | (value << (32 - shift));
                carry = value >>> shift;
            }
            reversed[wordCount - 1] = carry;
        }
        this.words = reversed;
    }

    /**
     * Sets the bit without growing the array or changing size, so index must already lie inside
     * words.
     */
    public final void set(int index) {
        int[] current = this.words;
        int word = index / 32;
        current[word] = current[word] | (1 << (index & 31));
    }

    @Override
    public final String toString() {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder((currentSize / 8) + currentSize + 1);
        for (int index = 0; index < this.size; index++) {
            // A space comes before every group of eight bits, including the first, so 10 bits
            // print as a space, eight marks, a space and two marks.
            if ((index & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(index) ? 'X' : '.');
        }
        return sb.toString();
    }

    /**
     * Leaves size at 0 and words null; clone fills both fields right after.
     */
    public BitVector(int size, int unused) {}
}
