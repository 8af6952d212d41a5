/*
 * Encodes header lists into HPACK header blocks written to the output buffer, keeping the
 * encoder's dynamic table matched to what the decoder rebuilds. For each header, encodeHeaders
 * picks the shortest form using the static and dynamic tables and emits it through encodeInteger
 * and encodeString. Forms that index the header call insert, which evicts the oldest entries once
 * the byte total tableSize would pass maxSize. A pending size change, flagged by
 * sizeUpdatePending, is flushed at the start of the next block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * When set, the next encodeHeaders call emits size-update instructions before any header.
     */
    public boolean sizeUpdatePending;
    /**
     * entryCount and tableSize track the live dynamic entries and the sum of their c sizes.
     */
    public int entryCount;
    public int tableSize;
    public final Buffer4 output;
    /**
     * Lowest limit requested since the last flush; Integer.MAX_VALUE means none is pending.
     */
    public int maxSizeLimit;
    public int maxSize;
    /**
     * Dynamic entries fill the array from the end toward the front: head is the next free slot,
     * head+1 is the newest entry and the last index is the oldest.
     */
    public HeaderEntry[] table;
    public int head;

    public HpackEncoder(Buffer4 output) {
        this.output = output;
        this.maxSizeLimit = Integer.MAX_VALUE;
        this.maxSize = 4096;
        this.table = new HeaderEntry[8];
        this.head = this.table.length - 1;
    }

    /**
     * Frees at least i bytes by dropping entries from the oldest end. It then slides the remaining
     * entries right by the number dropped, so they stay packed against the array end, and moves
     * head up. Example: with three 40-byte entries in slots 5-7 of 8 (head 4), evict(50) drops
     * two, copies slot 5 to slot 7, clears slots 5-6 and sets head to 6.
     */
    public final void evict(int i) {
        int i2;
        if (i > 0) {
            int i3 = this.table.length - 1;
            int i4 = 0;
            while (true) {
                i2 = this.head;
                if (i3 < i2 || i <= 0) {
                    break;
                }
                HeaderEntry entry = this.table[i3];
                entry.getClass();
                i -= entry.c;
                this.tableSize -= entry.c;
                this.entryCount--;
                i4++;
                i3--;
            }
            HeaderEntry[] entries = this.table;
            int i5 = i2 + 1;
            System.arraycopy(entries, i5, entries, i5 + i4, this.entryCount);
            Arrays.fill(this.table, this.head + 1, this.head + 1 + i4, null);
            this.head += i4;
        }
    }

    /**
     * An entry larger than the whole limit empties the table and is not stored. Otherwise enough
     * old entries are evicted so that tableSize plus the new size stays within maxSize. Example:
     * with maxSize 4096 and tableSize 4000, a 200-byte entry evicts at least 104 bytes.
     */
    public final void insert(HeaderEntry entry) {
        int i = entry.c;
        int i2 = this.maxSize;
        if (i > i2) {
            HeaderEntry[] entries = this.table;
            ByteArrayUtils.fill(0, entries.length, null, entries);
            this.head = this.table.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        evict((this.tableSize + i) - i2);
        int i3 = this.entryCount + 1;
        HeaderEntry[] entries2 = this.table;
        // A full array doubles, with the old entries copied into the upper half, so their distance
        // from the end, and thus their index, is unchanged.
        if (i3 > entries2.length) {
            HeaderEntry[] grown = new HeaderEntry[(entries2.length * 2)];
            System.arraycopy(entries2, 0, grown, entries2.length, entries2.length);
            this.head = this.table.length - 1;
            this.table = grown;
        }
        HeaderEntry[] entries3 = this.table;
        int i4 = this.head;
        this.head = i4 - 1;
        entries3[i4] = entry;
        this.entryCount++;
        this.tableSize += i;
    }

    /**
     * Writes a string literal: a 7-bit-prefix length followed by the bytes, with the high bit of
     * the first byte set when the bytes are Huffman-coded.
     */
    public final void encodeString(ByteSequence data) {
        boolean z;
        data.getClass();
        long j = 0;
        for (int i = 0; i < data.size(); i++) {
            byte i2 = data.getByte(i);
            byte[] bArr = HttpUtil.EMPTY_BYTE_ARRAY;
            // Sums the Huffman code lengths in bits. (bits + 7) >> 3 rounds up to whole bytes, so
            // 70 bits cost 9 bytes, and a 10-byte string would then be coded.
            j += (long) HuffmanTable.CODE_LENGTHS[i2 & 255];
        }
        // Huffman coding is used only when it makes the string shorter
        if ((int) ((j + 7) >> 3) < data.size()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Buffer4 buffer = new Buffer4(0);
            int[] iArr = HuffmanTable.CODES;
            long accumulator = 0;
            int i4 = 0;
            for (int i5 = 0; i5 < data.size(); i5++) {
                byte i6 = data.getByte(i5);
                byte[] bArr2 = HttpUtil.EMPTY_BYTE_ARRAY;
                int i7 = i6 & 255;
                int i8 = HuffmanTable.CODES[i7];
                byte b = HuffmanTable.CODE_LENGTHS[i7];
                // Codes are appended to a bit accumulator, and each full byte is written from just
                // above the unsent bits. Higher bits that later shift out of the long were already
                // written.
                accumulator = accumulator << b | i8;
                i4 += b;
                while (i4 >= 8) {
                    i4 -= 8;
                    buffer.writeByte((int) (accumulator >> i4));
                }
            }
            if (i4 > 0) {
                // The last partial byte is padded with 1 bits in its low positions.
                buffer.writeByte((int) ((accumulator << (8 - i4)) | (255L >>> i4)));
            }
            ByteSequence encoded = buffer.readByteString(buffer.size);
            encodeInteger(encoded.size(), 127, 128);
            this.output.write(encoded);
            return;
        }
        encodeInteger(data.size(), 127, 0);
        this.output.write(data);
    }

    public final void encodeHeaders(ArrayList list) {
        // If the limit dipped below maxSize since the last block, that smallest value is sent
        // first. The current maxSize follows, each as a 5-bit-prefix size update with pattern 32.
        if (this.sizeUpdatePending) {
            int i = this.maxSizeLimit;
            if (i < this.maxSize) {
                encodeInteger(i, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.maxSizeLimit = Integer.MAX_VALUE;
            encodeInteger(this.maxSize, 31, 32);
        }
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            HeaderEntry entry = (HeaderEntry) list.get(i2);
            // The lowercased name is what gets encoded and what is matched against both tables.
            ByteSequence name = entry.a.toAsciiLowercase();
            ByteSequence value = entry.b;
            Integer num = (Integer) HpackTables.NAME_TO_FIRST_INDEX.get(name);
            int headerIndex;
            int headerNameIndex;
            if (num != null) {
                int intValue = num.intValue();
                // NAME_TO_FIRST_INDEX is zero-based while wire indexes are one-based. For wire
                // indexes 2 to 7, both the entry at the name's first index and the one after it
                // are checked for a value match, so a name listed twice there with different
                // values can be fully indexed.
                headerIndex = intValue + 1;
                if (2 <= headerIndex && headerIndex < 8) {
                    HeaderEntry[] staticTable = HpackTables.STATIC_TABLE;
                    if (Objects2.areEqual(staticTable[intValue].b, value)) {
                        headerNameIndex = headerIndex;
                    } else if (Objects2.areEqual(staticTable[headerIndex].b, value)) {
                        headerNameIndex = headerIndex;
                        headerIndex = intValue + 2;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Dynamic entries are scanned newest first, with index = slot - head + the static
                // table length, so the newest entry is one past the static table. A full match
                // stops the scan. Otherwise the newest name-only match is kept, unless a static
                // name match already exists.
                for (int i4 = this.head + 1; i4 < this.table.length; i4++) {
                    HeaderEntry entry2 = this.table[i4];
                    entry2.getClass();
                    if (Objects2.areEqual(entry2.a, name)) {
                        HeaderEntry entry3 = this.table[i4];
                        entry3.getClass();
                        if (Objects2.areEqual(entry3.b, value)) {
                            headerIndex = (i4 - this.head) + HpackTables.STATIC_TABLE.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = (i4 - this.head) + HpackTables.STATIC_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Fully indexed field: a 7-bit index with pattern 128.
                encodeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // Byte 64 starts a literal with incremental indexing and name index 0, so the name
                // follows as a string and the entry is added to the table.
                this.output.writeByte(64);
                encodeString(name);
                encodeString(value);
                insert(entry);
            } else {
                ByteSequence prefix = HeaderEntry.PSEUDO_PREFIX;
                name.getClass();
                prefix.getClass();
                // pseudo-headers other than :authority are never indexed
                if (name.rangeEquals(0, prefix, prefix.size()) && !Objects2.areEqual(HeaderEntry.TARGET_AUTHORITY, name)) {
                    // Literal without indexing under a 4-bit name index; nothing is added to the
                    // table.
                    encodeInteger(headerNameIndex, 15, 0);
                    encodeString(value);
                } else {
                    // Literal with incremental indexing under a 6-bit name index with pattern 64;
                    // the entry is then added to the table.
                    encodeInteger(headerNameIndex, 63, 64);
                    encodeString(value);
                    insert(entry);
                }
            }
        }
    }

    /**
     * Writes i in prefixed-integer form. Values below the mask i2 fit in one byte ORed with the
     * flag bits i3. Otherwise the first byte is the full mask and the rest follows in 7-bit
     * groups, low group first, with 128 marking continuation. Example: 1337 with mask 31 and flag
     * 0 gives 31, then 154 and 10.
     */
    public final void encodeInteger(int i, int i2, int i3) {
        if (i < i2) {
            this.output.writeByte(i | i3);
            return;
        }
        this.output.writeByte(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            this.output.writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        this.output.writeByte(i4);
    }
}
