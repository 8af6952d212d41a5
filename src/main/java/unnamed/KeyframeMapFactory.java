/*
 * Converts a KeyframeMap into a KeyframeMapResult for a given Density. It walks every occupied
 * slot of the map's open-addressed storage, collecting each key into an int list. It also stores
 * the entry's value, converted to an AnimationVector and paired with its easing, under the same
 * key. It then makes sure keys 0 and rootIndex are present and sorts the keys, so the result lists
 * keyframe positions in ascending order.
 */
package unnamed;

import java.util.Arrays;

public final class KeyframeMapFactory implements Factory {
    public final KeyframeMap map;

    public KeyframeMapFactory(KeyframeMap keyframeMap) {
        this.map = keyframeMap;
    }

    @Override
    public final KeyframeMapResult create(Density density) {
        KeyframeMap map = this.map;

        // Capacity plus 2 leaves room for the two boundary keys that may be added after the scan.
        IntList list = new IntList(map.storage.capacity + 2);
        IntToObjectMap intToObjectMap = new IntToObjectMap(map.storage.capacity);

        MapStorage storage = map.storage;
        int[] keys = storage.hashes;
        Object[] values = storage.values;
        long[] metadata = storage.controlWords;
        // Each long in controlWords covers 8 slots, one byte per slot; last is the index of the
        // final control word that is scanned.
        int last = metadata.length - 2;

        if (last >= 0) {
            int index = 0;
            while (true) {
                long current = metadata[index];
                // The mask test lets a whole control word be skipped; the per-byte check below
                // still decides which slots are read.
                if ((~(current << 7) & current & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every word before last and 7 for the word at last. For example,
                    // with last=2: index 0 gives ~(-2)=1, shifted down to 0, so 8; index 2 gives
                    // ~0=-1, shifted down to 1, so 7.
                    int bitCount = 8 - (((index - last) ^ -1) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        // A low byte below 128 marks an occupied slot; slot is the word index
                        // times 8 plus the byte position.
                        if ((current & 255) < 128) {
                            int slot = (index << 3) + i;
                            int key = keys[slot];
                            KeyframeEntry keyframeEntry = (KeyframeEntry) values[slot];

                            list.add(key);

                            VectorizedKeyframeSpecElementInfo vectorValue = new VectorizedKeyframeSpecElementInfo(
                                    (AnimationVector) density.toVector.invoke(keyframeEntry.value),
                                    keyframeEntry.easing
                            );
                            intToObjectMap.put(key, vectorValue);
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        current = current >> 8;
                    }
                    // A short group happens only at the last word, so this ends the scan after it.
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (index == last) break;
                index++;
            }
        }

        // Make sure a keyframe exists at the start
        if (!storage.hasKeyAt(0)) {
            int size = list.size;
            if (size < 0) {
                Logger2.fail("Index must be between 0 and size");
                throw null;
            }
            // After growing, existing keys are moved up one position so that 0 can be written at
            // index 0; size is then incremented.
            list.setSize(size + 1);
            int[] data = list.data;
            int size2 = list.size;
            if (size2 != 0) {
                Arrays2.copy(data, data, 1, 0, size2);
            }
            data[0] = 0;
            list.size++;
        }

        // Make sure a keyframe exists at the end
        if (!storage.hasKeyAt(map.rootIndex)) {
            // rootIndex is appended to the end, and the sort below puts it in its place.
            list.add(map.rootIndex);
        }

        int finalSize = list.size;
        if (finalSize != 0) {
            int[] data = list.data;
            // Slot order follows hashing, not key order. For example, scanned keys [500, 100] with
            // rootIndex 1000 become [0, 500, 100, 1000], then sort to [0, 100, 500, 1000].
            Arrays.sort(data, 0, finalSize);
        }

        return new KeyframeMapResult(list, intToObjectMap, map.rootIndex, LinearEasing.SPRING_SPEC);
    }
}
