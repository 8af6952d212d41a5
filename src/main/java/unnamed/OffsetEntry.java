package unnamed;

public abstract class OffsetEntry extends TableItem implements Comparable {
    public static final EntryOrder TYPE_LARGE = new EntryOrder((byte) 29);
    public static final EntryOrder TYPE_MEDIUM = new EntryOrder((byte) 28);
    public static final EntryOrder TYPE_SMALL = new EntryOrder((byte) 27);
    public int entryOffset;

    public OffsetEntry(int i) {
        super(i);
    }

    /**
     * Only -1 or a value from 0 to 0xffff passes; for example, 0x10000 or -2 throws.
     */
    public static void checkRange(int i) {
        if (i != -1 && (~0xffff & i) != 0) {
            throw new NumberFormatException("Value out of range [0 - 0xffff]: ".concat(NumberFormats.formatValue(i, 1)));
        }
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isNoEntry() {
        if (this.entryOffset == -1) {
            return true;
        }
        return false;
    }

    @Override
    public void loadEntry() {
        this.entryOffset = readEntryOffset();
    }

    // Stored as a 2-byte count of 4-byte units; 0xffff, as -1 is stored, reads back as -1
    public int readEntryOffset() {
        int units = ByteUtils.readValue(2, this.data);
        return units == 0xffff ? -1 : units << 2;
    }

    public void onChanged(int i) {
    }

    public void writeEntryOffset(int i) {
        // The shift drops the low two bits, so 1026 is stored as 256 and reads back as
        // 1024. Offsets from 0x40000 up give 0x10000 or more and throw. -1 shifts to -1, so its two
        // bytes hold 0xffff.
        int i2 = i >> 2;
        checkRange(i2);
        ByteUtils.writeValue(this.data, 2, i2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(getIndex());
        sb.append(", ");
        if (isNoEntry()) {
            sb.append("NO_ENTRY");
        } else {
            sb.append(this.entryOffset);
        }
        sb.append(')');
        return sb.toString();
    }
}
