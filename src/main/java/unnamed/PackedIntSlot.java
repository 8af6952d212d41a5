/*
 * An offset entry with two encodings chosen by variant. Variant 0 stores the offset in 4-byte
 * units in an unsigned 16-bit little-endian field, with 65535 meaning -1. Any other variant stores
 * the whole int little-endian.
 */
package unnamed;

public final class PackedIntSlot extends OffsetEntry {
    public final byte variant;

    public PackedIntSlot(int i, byte variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final int readEntryOffset() {
        switch (this.variant) {
            case 0:
                int u = ChainedNode.readUnsignedShortLE(0, this.data);
                // A raw value of 10 reads back as offset 40, and 65535 reads back as -1.
                return u == 65535 ? -1 : u << 2;
            default:
                return ChainedNode.readIntLE(0, this.data);
        }
    }

    @Override
    public final void writeEntryOffset(int value) {
        switch (this.variant) {
            case 0:
                int u;
                // -1 is written as 65535 directly and skips the range check.
                if (value == -1) {
                    u = 65535;
                } else {
                    // Integer division drops any remainder. For example, 42 is stored as 10 and
                    // reads back as 40, so offsets that are multiples of 4 are the ones that
                    // round-trip exactly.
                    u = value / 4;
                    OffsetEntry.checkRange(u);
                }
                ChainedNode.writeUnsignedShortLE(this.data, 0, u);
                break;
            default:
                ChainedNode.writeIntLE(this.data, 0, value);
                break;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Both variants order entries the same way: the same instance compares as 0, and otherwise
        // entries are ordered by their index.
        switch (this.variant) {
            case 0:
                OffsetEntry offsetEntry = (OffsetEntry) obj;
                if (offsetEntry == this) {
                    return 0;
                }
                return ComposeUtils.compareInts(getIndex(), offsetEntry.getIndex());
            default:
                OffsetEntry offsetEntry2 = (OffsetEntry) obj;
                if (offsetEntry2 == this) {
                    return 0;
                }
                return ComposeUtils.compareInts(getIndex(), offsetEntry2.getIndex());
        }
    }
}
