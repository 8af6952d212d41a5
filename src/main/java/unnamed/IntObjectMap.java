/*
 * Maps int keys to objects using open addressing, with one control byte per slot probed eight
 * slots at a time. A full slot's byte holds the low 7 bits of the key's scrambled hash; other
 * bytes are 128 for empty, 254 for deleted and 255 for the sentinel at index capacity. capacity
 * doubles as the bit mask. findIndexOrInsert and removeEntry compare a tag against eight bytes at
 * once, and findEmptySlot locates free places. When growthLeft runs out, the table is either
 * rehashed in place or reallocated larger. findIndexOrInsert claims and counts a slot but leaves
 * storing the key and value to its caller, as putEntry does.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends BaseMap {
   /**
    * Empty slots that may still be claimed. Reusing a deleted slot does not consume it, and zero
    * forces a rebuild on the next insert into an empty slot.
    */
   public int growthLeft;

   public IntObjectMap() {
      this(6);
   }

   public IntObjectMap(int initialCapacity) {
      this.metadata = HashCapacity.emptyMetadata;
      this.keys = EmptyArrays.EMPTY;
      this.values = BaseNode.emptyAnyArray;
      // Zero is accepted; only a negative capacity throws.
      if (initialCapacity < 0) {
         Logger2.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      }
      this.allocate(HashCapacity.initialCapacity(initialCapacity));
   }

   public final void clearElements() {
      this.size = 0;
      long[] metadata = this.metadata;
      // The shared empty metadata array is left untouched. Otherwise every byte becomes empty and
      // the sentinel at index capacity is set back to 255; keys stay in place but are ignored once
      // their bytes read empty.
      if (metadata != HashCapacity.emptyMetadata) {
         Arrays2.fill(metadata, -9187201950435737472L);
         long[] current = this.metadata;
         int capacity = this.capacity;
         int word = capacity >> 3;
         long control = current[word];
         long sentinel = 255L << ((capacity & 7) << 3);
         current[word] = control & ~sentinel | sentinel;
      }

      Object[] values = this.values;
      Arrays2.fillRange(0, this.capacity, null, values);
      this.growthLeft = HashCapacity.growthLimit(this.capacity) - this.size;
   }

   public final int findIndexOrInsert(int key) {
      // The key is scrambled by a multiply and an xor-shift. h1 (the upper 25 bits) picks the
      // probe start and h2 (the low 7 bits) is the tag stored in the control byte. capacity is
      // used directly as the mask, so it must be one less than a power of two.
      int hashcode = Integer.hashCode(key) * -862048943;
      int hash = hashcode ^ hashcode << 16;
      int h1 = hash >>> 7;
      int h2 = hash & 0x7f;
      int mask = this.capacity;
      int index = h1 & mask;
      int probeOffset = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[slot] >>> shift;
         // Reads the eight control bytes starting at any index across two words. -(long)shift >>
         // 63 is zero when shift is 0, which drops the second word, because Java would treat a
         // 64-bit shift as no shift at all.
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long tag = h2;
         long matches = group ^ tag * 72340172838076673L;

         // Broadcasting the tag into all eight bytes and applying the zero-byte trick flags each
         // byte equal to h2. False positives can occur, so each candidate's key is compared.
         for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
            int candidate = index + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            if (this.keys[candidate] == key) {
               return candidate;
            }
         }

         // A group holding an empty byte (128) ends the probe because the key is absent; deleted
         // bytes (254) do not stop the search.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int target = this.findEmptySlot(h1);
            int step;
            // The table must be rebuilt only when no growth is left and the chosen slot is empty;
            // a deleted slot can be reused as is.
            if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               // Rehashes in place if size is at most 25/32 of capacity, as with capacity 15 and
               // size 11 (352 <= 375). Higher loads, or a capacity of 8 or less, grow instead.
               if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                  // Enough deleted slots: rehash in place instead of growing
                  long[] meta = this.metadata;
                  int cap = this.capacity;
                  int[] keys = this.keys;
                  Object[] values = this.values;
                  int groups = cap + 7 >> 3;

                  for (int g = 0; g < groups; g++) {
                     long full = meta[g] & 0x8080808080808080L;
                     // Per byte, full slots become 254 (still to be placed) and empty or deleted
                     // ones become 128; the sentinel and the trailing clone word are restored just
                     // after.
                     meta[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                  }

                  int last = Arrays2.lastIndex(meta);
                  int beforeLast = last - 1;
                  meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                  meta[last] = meta[0];
                  int i = 0;

                  while (i != cap) {
                     int word = i >> 3;
                     long control = meta[word];
                     int bitShift = (i & 7) << 3;
                     long ctrl = control >> bitShift & 0xffL;
                     // Only slots marked 254 still hold an entry waiting to be placed.
                     if (ctrl == 128L || ctrl != 254L) {
                        i++;
                        continue;
                     }

                     int h = Integer.hashCode(keys[i]) * -862048943;
                     int rehash = h ^ h << 16;
                     int rehashH1 = rehash >>> 7;
                     int newIndex = this.findEmptySlot(rehashH1);
                     int probeStart = rehashH1 & cap;
                     // If the new slot lies in the same 8-slot probe group as the old one, counted
                     // from the probe start, the entry stays put and gets its tag back. Example:
                     // start 5, old 9 and new 7 both fall in group 0.
                     if ((newIndex - probeStart & cap) / 8 == (i - probeStart & cap) / 8) {
                        meta[word] = (long)(rehash & 0x7f) << bitShift | ~(255L << bitShift) & meta[word];
                        // Keeps the trailing clone of word 0 current, with its top byte set to
                        // empty.
                        meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        i++;
                        continue;
                     }

                     int newWord = newIndex >> 3;
                     long newControl = meta[newWord];
                     int newShift = (newIndex & 7) << 3;
                     // An empty target takes the entry and frees the old slot. A 254 target holds
                     // another unplaced entry, so the two are swapped and i is decremented to
                     // place the swapped-in entry next.
                     if ((newControl >> newShift & 0xffL) == 128L) {
                        meta[newWord] = ~(255L << newShift) & newControl | (long)(rehash & 0x7f) << newShift;
                        meta[word] = meta[word] & ~(255L << bitShift) | 128L << bitShift;
                        keys[newIndex] = keys[i];
                        keys[i] = 0;
                        values[newIndex] = values[i];
                        values[i] = null;
                     } else {
                        meta[newWord] = (long)(rehash & 0x7f) << newShift | ~(255L << newShift) & newControl;
                        int swapKey = keys[newIndex];
                        keys[newIndex] = keys[i];
                        keys[i] = swapKey;
                        Object swapValue = values[newIndex];
                        values[newIndex] = values[i];
                        values[i] = swapValue;
                        i--;
                     }

                     meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                     i++;
                  }

                  step = 1;
                  this.growthLeft = HashCapacity.growthLimit(this.capacity) - this.size;
               } else {
                  step = 1;
                  int newCapacity = HashCapacity.nextCapacity(this.capacity);
                  long[] oldMetadata = this.metadata;
                  int[] oldKeys = this.keys;
                  Object[] oldValues = this.values;
                  int oldCapacity = this.capacity;
                  // allocate recomputes growthLeft from the unchanged size, so the reinserted
                  // entries are already counted.
                  this.allocate(newCapacity);
                  long[] newMetadata = this.metadata;
                  int[] newKeys = this.keys;
                  Object[] newValues = this.values;
                  int newMask = this.capacity;

                  for (int i = 0; i < oldCapacity; i++) {
                     // Bytes below 128 are full slots; their keys are rehashed into the new
                     // arrays.
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        int oldKey = oldKeys[i];
                        int h = Integer.hashCode(oldKey) * -862048943;
                        int rehash = h ^ h << 16;
                        int newIndex = this.findEmptySlot(rehash >>> 7);
                        int word = newIndex >> 3;
                        int bitShift = (newIndex & 7) << 3;
                        // For a slot among the first seven, the chained assignment also copies
                        // word 0 into the trailing clone word, keeping wrapped group reads
                        // current; with capacity 15, slot 3 gives (12 + 7) >> 3 = word 2. Other
                        // slots rewrite their own word.
                        newMetadata[(newIndex - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[word] = newMetadata[word] & ~(255L << bitShift)
                                | (long)(rehash & 0x7f) << bitShift;
                        newKeys[newIndex] = oldKey;
                        newValues[newIndex] = oldValues[i];
                     }
                  }
               }

               // The table has changed, so a new empty slot is searched for the key.
               target = this.findEmptySlot(h1);
            } else {
               step = 1;
            }

            // size grows here even though the key itself is written by the caller.
            this.size++;
            int growth = this.growthLeft;
            long[] meta = this.metadata;
            int word = target >> 3;
            long control = meta[word];
            int bitShift = (target & 7) << 3;
            // Growth is spent only when an empty slot is taken.
            this.growthLeft = growth - ((control >> bitShift & 0xffL) != 128L ? 0 : step);
            int cap = this.capacity;
            meta[(target - 7 & cap) + (cap & 7) >> 3] = meta[word] = control & ~(255L << bitShift) | tag << bitShift;
            return target;
         }

         // The step grows by 8 each round: with capacity 31 and start 3, groups begin at 3, 11, 27
         // and then 19.
         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   /**
    * Follows the probe sequence for hash and returns the first slot whose byte is empty or
    * deleted; the loop ends only if such a slot exists.
    */
   public final int findEmptySlot(int hash) {
      int mask = this.capacity;
      int index = hash & mask;
      int probeOffset = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         // Keeps bytes with the top bit set and the low bit clear, which matches 128 and 254 but
         // not the 255 sentinel.
         long empties = group & ~group << 7 & 0x8080808080808080L;
         if (empties != 0L) {
            return index + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
         }

         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   public final void allocate(int requestedCapacity) {
      int newCapacity;
      if (requestedCapacity > 0) {
         newCapacity = Math.max(7, HashCapacity.capacityFor(requestedCapacity));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] metadata;
      if (newCapacity == 0) {
         metadata = HashCapacity.emptyMetadata;
      } else {
         // Capacity 7 needs 2 words and capacity 15 needs 3, leaving room for the sentinel and the
         // cloned first group.
         int words = (newCapacity + 15 & ~7) >> 3;
         metadata = new long[words];
         Arrays.fill(metadata, 0, words, -9187201950435737472L);
      }

      this.metadata = metadata;
      int word = newCapacity >> 3;
      long control = metadata[word];
      long sentinel = 255L << ((newCapacity & 7) << 3);
      // Marks index capacity with 255, a byte that never matches a tag and never counts as empty
      // or deleted.
      metadata[word] = control & ~sentinel | sentinel;
      this.growthLeft = HashCapacity.growthLimit(this.capacity) - this.size;
      // New key and value arrays replace the old ones, so the grow path keeps references to the
      // old arrays before calling this.
      this.keys = new int[newCapacity];
      this.values = new Object[newCapacity];
   }

   public final Object removeEntry(int key) {
      int hashcode = Integer.hashCode(key) * -862048943;
      int hash = hashcode ^ hashcode << 16;
      int h2 = hash & 0x7f;
      int mask = this.capacity;
      int index = hash >>> 7 & mask;
      int probeOffset = 0;

      while (true) {
         long[] metadata = this.metadata;
         int slot = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = h2 * 72340172838076673L ^ group;
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int found;
            if (bits != 0L) {
               found = (Long.numberOfTrailingZeros(bits) >> 3) + index & mask;
               if (this.keys[found] != key) {
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               // An empty byte in the group means the key is absent and null is returned, so a
               // null result can also mean the key was mapped to null.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  index = index + probeOffset & mask;
                  break;
               }

               found = -1;
            }

            if (found >= 0) {
               this.size--;
               long[] current = this.metadata;
               int capacity = this.capacity;
               int word = found >> 3;
               int bitShift = (found & 7) << 3;
               // The slot is marked deleted (254) rather than empty so probe chains through it
               // still reach later keys; growthLeft is not given back.
               current[(found - 7 & capacity) + (capacity & 7) >> 3] = current[word] = current[word] & ~(255L << bitShift) | 254L << bitShift;
               Object[] values = this.values;
               Object removed = values[found];
               values[found] = null;
               return removed;
            }

            return null;
         }
      }
   }

   /**
    * Inserts or overwrites a value; size changes only when the key was absent.
    */
   public final void putEntry(int key, Object value) {
      int slot = this.findIndexOrInsert(key);
      this.keys[slot] = key;
      this.values[slot] = value;
   }
}
