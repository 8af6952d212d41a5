/*
 * Maps int keys to int values in an open-addressed table: one control byte per slot, eight per
 * long, beside parallel keys and values arrays. A key's mixed hash yields a 7-bit fingerprint and
 * a start slot; findIndex and put test eight control bytes at once with word-wide bit tricks,
 * probing on until a window holds an empty byte. put then claims an empty or deleted slot,
 * cleaning in place or growing once growthLeft is spent; equals, hashCode and toString walk the
 * control bytes to visit full slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashMap {
    public int size;
    /**
     * Counts the empty slots put may still claim before it must clean or grow:
     * maxFill(capacityMask) − size, lowered only when an empty 0x80 slot is taken, not a deleted
     * one.
     */
    public int growthLeft;
    /**
     * Both the count of real slots and the AND mask on slot indexes; index capacityMask itself
     * holds the 0xFF sentinel byte.
     */
    public int capacityMask;
    /**
     * Slot s is byte s & 7 of long s >> 3: 0x00–0x7F is a full slot's fingerprint, 0x80 empty,
     * 0xFE deleted, 0xFF the sentinel; the last long mirrors the first slots so windows starting
     * near the end wrap.
     */
    public long[] metadata = HashCommon.EMPTY_METADATA;
    public int[] keys;
    public int[] values = keys = EmptyIntArrays.EMPTY;

    public IntIntHashMap() {
        this(6);
    }

    public IntIntHashMap(int n) {
        if (n < 0) {
            Logger3.fail("Capacity must be a positive value.");
            throw null;
        }
        int capacity = HashCommon.expectedCapacity(n);
        reallocate(capacity);
    }

    /**
     * Marks every slot empty and restores the sentinel; stale keys and values stay but are
     * unreachable, as no control byte is full afterwards.
     */
    public final void clear() {
        size = 0;
        if (metadata != HashCommon.EMPTY_METADATA) {
            ByteArrays.fill(metadata, 0x8080808080808080L);
            var metadata = this.metadata;
            int index = capacityMask >> 3;
            var mask = 0xFFL << ((capacityMask & 7) << 3);
            metadata[index] = metadata[index] & ~mask | mask;
        }
        growthLeft = HashCommon.maxFill(capacityMask) - size;
    }

    /**
     * Returns the first slot whose byte has the top bit set and bit 0 clear, that is empty 0x80 or
     * deleted 0xFE but never the 0xFF sentinel, probing like findIndex; it loops until one
     * appears, so callers rely on growthLeft keeping one.
     */
    public final int probeEmptySlot(int hashCode1) {
        var capacityMask = this.capacityMask;
        int index = hashCode1 & capacityMask;

        int length = 0;
        while (true) {
            var metadata = this.metadata;
            int groupIndex = index >> 3;
            int indexOffset = (index & 7) << 3;
            // Reads eight control bytes from index on, across two longs if needed; for indexOffset
            // 0 the mask -(long) indexOffset >> 63 is 0 and drops the second term, as a long
            // shifted by 64 comes back unshifted.
            long bitWindow = metadata[groupIndex] >>> indexOffset | metadata[groupIndex + 1] << 64 - indexOffset & -(long) indexOffset >> 63;

            // ~x << 7 moves each byte's bit 0 into its bit 7, so 0x80 and 0xFE pass, 0xFF fails on
            // bit 0 and full bytes fail on the top bit.
            long empty = bitWindow & ~bitWindow << 7 & 0x8080808080808080L;

            if (empty != 0) {
                int firstOffset = Long.numberOfTrailingZeros(empty) >> 3;
                int emptySlot = index + firstOffset;
                emptySlot &= capacityMask;
                return emptySlot;
            }

            // Strides grow by 8, so windows start 0, 8, 24, 48, … slots past the first, wrapped by
            // the mask.
            length += 8;
            index += length;
            index &= capacityMask;
        }
    }

    /**
     * Returns the slot holding key, or -1 once a window with an empty 0x80 byte has been checked
     * without a match.
     */
    public final int findIndex(int key) {
        int hashCode1 = Integer.hashCode(key);
        // For key 1: 1 × -862048943 is 0xCC9E2D51, xor with itself shifted left 16 gives
        // 0xE1CF2D51, so the fingerprint is 0x51 and, with capacityMask 7, the start slot is
        // (0xE1CF2D51 >>> 7) & 7 = 2.
        hashCode1 *= -862048943;
        int hashCode2 = hashCode1 ^ hashCode1 << 16;

        var fingerprint = hashCode2 & 127;

        var capacityMask = this.capacityMask;
        var index = hashCode2 >>> 7 & capacityMask;

        var length = 0;
        while (true) {
            var metadata = this.metadata;
            var groupIndex = index >> 3;
            var indexOffset = (index & 7) << 3; // index % 8 * 8
            var bitWindow = metadata[groupIndex] >>> indexOffset | metadata[groupIndex + 1] << 64 - indexOffset & -(long) indexOffset >> 63; // Shift to
            // align
            // current
            // group's offset

            var match = bitWindow ^ fingerprint * 72340172838076673L;
            // The xor makes bytes equal to the fingerprint 0x00; 0x00 − 0x01 borrows to 0xFF, and
            // & ~match & 0x80 keeps only such top bits. A borrow can also flag the byte above a
            // real zero, so each flag is confirmed against keys.
            var matchSwar = match - 72340172838076673L & ~match & 0x8080808080808080L;

            while (matchSwar != 0) {
                var firstSetBitIndex = Long.numberOfTrailingZeros(matchSwar);
                var firstOffset = firstSetBitIndex >> 3;

                var resultIndex = index + firstOffset;

                resultIndex &= capacityMask;
                if (this.keys[resultIndex] == key) {
                    return resultIndex;
                }

                matchSwar &= (matchSwar - 1);
            }

            // ~x << 6 moves bit 1 into bit 7, so only an empty 0x80 byte passes; deleted and
            // sentinel bytes let the probe go on, as keys placed further along must stay
            // reachable.
            if ((bitWindow & ~bitWindow << 6 & 0x8080808080808080L) != 0) {
                break;
            }

            length += 8;
            index += length;
            index &= capacityMask;
        }

        return -1;
    }

    /**
     * Returns -1 both for an absent key and for a stored value of -1; findIndex tells the two
     * apart.
     */
    public final int get(int key) {
        int i = findIndex(key);
        if (i >= 0) {
            return values[i];
        } else {
            return -1;
        }
    }

    /**
     * Swaps in empty arrays for capad slots, raised to at least 7 when positive, but keeps size,
     * so growthLeft becomes maxFill − size; old entries are dropped, so a growing caller reinserts
     * them, as put does.
     */
    public final void reallocate(int capad) {
        var metadata = this.metadata;

        if (capad > 0) {
            capad = Math.max(7, HashCommon.roundUpCapacity(capad));
        } else {
            capad = 0;
        }
        capacityMask = capad;

        if (capad == 0) {
            metadata = HashCommon.EMPTY_METADATA;
        } else {
            // Covers slots 0..capad plus one mirror long: capad 7 gives (22 & ~7) >> 3 = 2 longs,
            // capad 15 gives 3, capad 31 gives 5.
            int length = capad + 15 & ~7;
            length >>= 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, 0x8080808080808080L);
        }
        this.metadata = metadata;

        // Writes the 0xFF sentinel at slot capad so no probe stops at it or claims it.
        int index = capad >> 3;
        var mask = 0xFFL << ((capad & 7) << 3);
        metadata[index] = metadata[index] & ~mask | mask;

        growthLeft = HashCommon.maxFill(this.capacityMask) - size;

        keys = new int[capad];
        values = new int[capad];
    }

    /**
     * Equal sizes plus every entry here being found in t with the same value suffice, since keys
     * are unique within each map.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof IntIntHashMap t)) {
            return false;
        }
        if (t.size != size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int k = metadata.length - 2;
        if (k >= 0) {
            int j = 0;
            while (true) {
                var structure1 = metadata[j];
                var structure2 = (~structure1 << 7) & structure1;
                var structure3 = 128L;
                // Skips a group whose eight bytes all have the top bit set and bit 0 clear, that
                // is, all empty or deleted.
                if ((structure2 & 0x8080808080808080L) != (structure3 << 56 | structure3 << 48 | structure3 << 40 | structure3 << 32 | structure3 << 24 | structure3 << 16 | structure3 << 8 | structure3)) {
                    // count is 8 for j < k and 7 for j == k, as ~0 >>> 31 is 1, so byte 7 of long
                    // k, where the sentinel sits for capacityMask 7 or 15, is skipped;
                    // capacityMask 15 reads slots 0..7, then 8..14.
                    int count = 8 - (~(j - k) >>> 31);
                    for (int i = 0; i < count; i++) {
                        if ((structure1 & 0xFFL) < 128) {
                            var f = (j << 3) + i;
                            int key = keys[f];
                            int value = values[f];
                            int index = t.findIndex(key);
                            if (index < 0 || value != t.values[index]) {
                                return false;
                            }
                        }
                        structure1 >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (j == k) {
                    break;
                }
                j++;
            }
        }
        return true;
    }

    /**
     * Overwrites the value if key is present; otherwise stores the pair in a new slot and
     * increments size.
     */
    public final void put(int key, int value) {
        long fingerprint;
        int hashCode2; {
            var hashCode1 = Integer.hashCode(key);
            hashCode1 *= -862048943;
            hashCode2 = hashCode1 ^ hashCode1 << 16;
            fingerprint = hashCode2 & 127;
        }
        var capacityMask = this.capacityMask;
        var index = hashCode2 >>> 7 & capacityMask;

        for (int length = 0;; length += 8, index += length, index &= capacityMask) {
            var metadata = this.metadata;
            int groupIndex = index >> 3;
            var indexOffset = (index & 7) << 3; // index % 8 * 8
            var bitWindow = metadata[groupIndex] >>> indexOffset | metadata[groupIndex + 1] << 64 - indexOffset & -(long) indexOffset >> 63; // Shift to
            // align
            // current
            // group's offset

            var match = bitWindow ^ fingerprint * 72340172838076673L;
            var matchSwar = match - 72340172838076673L & ~match & 0x8080808080808080L;

            while (matchSwar != 0) {
                var firstSetBitIndex = Long.numberOfTrailingZeros(matchSwar);
                var firstOffset = firstSetBitIndex >> 3;

                var resultIndex = index + firstOffset;

                resultIndex &= capacityMask;
                if (keys[resultIndex] == key) {
                    keys[resultIndex] = key;
                    values[resultIndex] = value;
                    return;
                }

                // Clear the lowest set bit
                matchSwar &= (matchSwar - 1);
            }

            if ((bitWindow & ~bitWindow << 6 & 0x8080808080808080L) != 0) {
                break;
            }
        }

        // The slot the new key would take now; it is looked up again after cleaning or growing,
        // since both move entries.
        int emptySlot = probeEmptySlot(hashCode2 >>> 7);

        // No growth left and the slot is not a deleted one: rehash in place or grow
        if (growthLeft == 0 && (metadata[emptySlot >> 3] >> ((emptySlot & 7) << 3) & 0xFF) != 0xFE) {
            int tempPromoted = capacityMask;
            // Cleans in place when capacityMask > 8 and size × 32 ≤ capacityMask × 25, a load of
            // about 78%: with capacityMask 31 that allows 24 entries (768 ≤ 775), while 25 (800)
            // grows; capacityMask 7 always grows.
            if (tempPromoted > 8 && Long.compareUnsigned((long) size << 5, tempPromoted * 25L) <= 0) {
                var metadata = this.metadata;
                var keys = this.keys;
                var values = this.values;
                // Empty and deleted slots become empty, full slots become deleted
                for (int i = 0, len = capacityMask + 7 >> 3; i < len; i++) {
                    var m = metadata[i];
                    var h = m & 0x8080808080808080L;
                    // With h holding each byte's top bit, a non-full byte becomes 0x7F + 0x01 =
                    // 0x80 and a full one 0xFF + 0x00 = 0xFF, which & 0xFE makes 0xFE; no byte
                    // carries into its neighbour.
                    metadata[i] = ~h + (h >>> 7) & 0xFEFEFEFEFEFEFEFEL;
                }

                // Restores the 0xFF sentinel in the top byte of long groupLength − 1 and copies
                // long 0 into long groupLength, which wrapped windows read.
                int groupLength = ByteArrays.groupCount(metadata);
                metadata[groupLength - 1] = metadata[groupLength - 1] & 0x00FFFFFFFFFFFFFFL | 0xFFL << 56;
                metadata[groupLength] = metadata[0];

                int i = 0;
                while (i != capacityMask) {
                    var group = i >> 3;
                    var o = (i & 7) << 3;

                    long state = metadata[group] >> o & 0xFFL;

                    if (state != 0x80L && state == 0xFEL) {
                        int hash1;
                        int hash2 = Integer.hashCode(keys[i]);
                        hash2 *= -862048943;
                        hash1 = hash2 ^ hash2 << 16;
                        int hash3 = hash1 >>> 7;

                        int emptySlot2 = probeEmptySlot(hash3);
                        int slotIdealPos = hash3 & capacityMask;

                        int queryDispFromIdealPos;
                        int otherKeyDispFromIdealPos;

                        queryDispFromIdealPos = (emptySlot2 - slotIdealPos) & capacityMask;
                        otherKeyDispFromIdealPos = (i - slotIdealPos) & capacityMask;

                        // If the free slot and i fall in the same 8-slot probe group counted from
                        // the key's start slot, the entry stays put and is just marked full again.
                        if (queryDispFromIdealPos / 8 == otherKeyDispFromIdealPos / 8) {
                            metadata[group] = (metadata[group] & ~((long) 0xFF << o)) | (long) (hash1 & 0x7F) << o;
                            // Keeps the mirror long in step with long 0, its top byte set to
                            // empty.
                            metadata[metadata.length - 1] = metadata[0] & 0x00FFFFFFFFFFFFFFL | 0x80L << 56;
                        } else {
                            var eceofs = emptySlot2 >> 3;
                            var emptySlotMetadata = metadata[eceofs];
                            var emptySlotState = (emptySlotMetadata >> (((emptySlot2) & 7) << 3)) & 0xFF;

                            // An empty target takes the entry and frees slot i; a deleted target
                            // holds another unplaced entry, which is swapped into i.
                            if (emptySlotState == 0x80) {
                                metadata[eceofs] = (emptySlotMetadata & ~((long) 0xFF << (((emptySlot2) & 7) << 3))) | (long) (hash1 & 0x7F) << (((emptySlot2) & 7) << 3);
                                metadata[group] = (metadata[group] & ~((long) 0xFF << o)) | 0x80L << o;
                                keys[emptySlot2] = keys[i];
                                keys[i] = 0;
                                values[emptySlot2] = values[i];
                                values[i] = 0;
                            } else {
                                metadata[eceofs] = (emptySlotMetadata & ~((long) 0xFF << (((emptySlot2) & 7) << 3))) | (long) (hash1 & 0x7F) << (((emptySlot2) & 7) << 3);

                                int tempKey = keys[emptySlot2];
                                keys[emptySlot2] = keys[i];
                                keys[i] = tempKey;
                                int tempValue = values[emptySlot2];
                                values[emptySlot2] = values[i];
                                values[i] = tempValue;

                                // Process the swapped-in entry at the same index again
                                i--;
                            }

                            metadata[metadata.length - 1] = metadata[0] & 0x00FFFFFFFFFFFFFFL | 0x80L << 56;
                        }
                    }
                    i++;
                }

                growthLeft = HashCommon.maxFill(this.capacityMask) - size;
            } else {
                int newCapacity = HashCommon.nextCapacity(capacityMask);

                var oldMetadata = this.metadata;
                var oldKeys = this.keys;
                var oldValues = this.values;
                int oldCapacity = this.capacityMask;
                reallocate(newCapacity);
                var newMetadata = this.metadata;
                var newKeys = this.keys;
                var newValues = this.values;
                var newcapad = this.capacityMask;
                for (int i = 0; i < oldCapacity; i++) {

                    var slotMetadata = oldMetadata[i >> 3];
                    var slotShift = (i & 7) << 3; // index % 8 * 8
                    slotMetadata = slotMetadata >> slotShift;
                    slotMetadata &= 0xFF;

                    if (slotMetadata >= 0x80L) {
                        // If slot is empty or deleted
                        continue;
                    }

                    var key0 = oldKeys[i];
                    int hash;
                    int hash0; {
                        var hashCode3 = Integer.hashCode(key0);
                        hashCode3 *= -862048943;
                        hash0 = hashCode3 ^ hashCode3 << 16;
                        hash = hash0 >>> 7;
                    }

                    int slot = probeEmptySlot(hash);
                    var newSlot = slot;

                    var slotEId1 = newSlot >> 3;
                    var hash1 = hash0 & 0x7F;
                    var slotEId2 = (newSlot & 7) << 3;
                    newMetadata[slotEId1] = (newMetadata[slotEId1] & ~((long) 0xFF << slotEId2)) | (long) hash1 << slotEId2;
                    newMetadata[((newSlot - 7) & newcapad) + (newcapad & 7) >> 3] = newMetadata[slotEId1];
                    newKeys[newSlot] = key0;
                    newValues[newSlot] = oldValues[i];
                }
            }

            emptySlot = probeEmptySlot(hashCode2 >>> 7);
        }
        ++size;

        var alteredMetadata = this.metadata;
        var oldMetaData = alteredMetadata[emptySlot >> 3];
        long state; {
            var eceofs = (emptySlot & 7) << 3; // index % 8 * 8
            state = oldMetaData >> eceofs & 0xFF;
        }
        // Reusing a deleted slot does not consume growth
        if (state == 0x80) {
            --growthLeft;
        }
        oldMetaData = (oldMetaData & ~((long) 0xFF << (((emptySlot) & 7) << 3))) | fingerprint << (((emptySlot) & 7) << 3);
        alteredMetadata[emptySlot >> 3] = oldMetaData;
        var currentCapacityMask = this.capacityMask;
        // Mirror write: with capacityMask 15, slot 2 gives (((2 − 7) & 15) + 7) >> 3 = 2, the
        // mirror long, and slot 10 gives (3 + 7) >> 3 = 1, its own long, so only slots 0..6 reach
        // the mirror.
        var index1 = ((emptySlot - 7) & currentCapacityMask) + (currentCapacityMask & 7) >> 3;
        alteredMetadata[index1] = oldMetaData;

        keys[emptySlot] = key;
        values[emptySlot] = value;
    }

    @Override
    public final int hashCode() {
        // Sums key ^ value over entries, so the result ignores slot order and equal maps hash
        // alike.
        int h = 0;
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int k = metadata.length - 2;
        if (k >= 0) {
            int j = 0;
            while (true) {
                var structure1 = metadata[j];
                var structure2 = (~structure1 << 7) & structure1;
                var structure3 = 0x80L;
                if ((structure2 & 0x8080808080808080L) != (structure3 << 56 | structure3 << 48 | structure3 << 40 | structure3 << 32 | structure3 << 24 | structure3 << 16 | structure3 << 8 | structure3)) {
                    int count = 8 - (~(j - k) >>> 31);
                    for (int i = 0; i < count; i++) {
                        if ((structure1 & 0xFFL) < 128) {
                            var f = (j << 3) + i;
                            int key = keys[f];
                            int value = values[f];
                            h += Integer.hashCode(key) ^ Integer.hashCode(value);
                        }
                        structure1 >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (j == k) {
                    break;
                }
                j++;
            }
        }
        return h;
    }

    @Override
    public final String toString() {
        // Lists entries in slot order as {k=v, k=v}; n counts those printed so no separator
        // follows the last.
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int k = metadata.length - 2;
        if (k >= 0) {
            int j = 0;
            int n = 0;
            while (true) {
                var structure1 = metadata[j];
                var structure2 = (~structure1 << 7) & structure1;
                var structure3 = 128L;
                if ((structure2 & 0x8080808080808080L) != (structure3 << 56 | structure3 << 48 | structure3 << 40 | structure3 << 32 | structure3 << 24 | structure3 << 16 | structure3 << 8 | structure3)) {
                    int count = 8 - (~(j - k) >>> 31);
                    for (int i = 0; i < count; i++) {
                        if ((structure1 & 0xFFL) < 128) {
                            var f = (j << 3) + i;
                            int key = keys[f];
                            int value = values[f];
                            sb.append(key).append("=").append(value);
                            n += 1;
                            if (n < size) {
                                sb.append(", ");
                            }
                        }
                        structure1 >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (j == k) {
                    break;
                }
                j++;
            }
        }
        return sb.append('}').toString();
    }
}
