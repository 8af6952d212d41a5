/*
 * Abstract indexed entry whose value caches an offset scaled by 4, with -1 meaning no entry; the
 * three static comparators differ only in their variant byte.
 */
package unnamed;

public abstract class NodeEntry extends IndexedItem implements Comparable {
    public static final EntryComparator KEY_HIGH;
    public static final EntryComparator KEY_LOW;
    public static final EntryComparator KEY_MID;
    public int value;

    public NodeEntry(int i) {
        super(i);
    }

    public static void checkRange(int i) {
        if (i == -1) {
            return;
        }
        // Any value other than -1 must fit in 16 bits; for example, 0x10000 has a bit outside
        // 0xffff and throws NumberFormatException.
        if ((~0xffff & i) != 0) {
            throw new NumberFormatException("Value out of range [0 - 0xffff]: ".concat(FlagFormatter.h0(i, 1)));
        }
    }

    @Override
    public void U() {
        this.value = readOffset();
    }

    public int getIndex() {
        return this.s;
    }

    public boolean isEmpty() {
        return this.value == -1;
    }

    public int readOffset() {
        return Child.F(2, this.e0) * 4;
    }

    public void onSet(int i) {
    }

    public void setOffset(int i) {
        // The check runs on i / 4, and integer division drops the low two bits, so an offset of 7
        // is stored as 1 and read back as 4.
        checkRange(i / 4);
        Child.N(this.e0, 2, i / 4);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(getIndex());
        sb.append(", ");
        if (isEmpty()) {
            sb.append("NO_ENTRY");
        } else {
            sb.append(this.value);
        }
        sb.append(')');
        return sb.toString();
    }

    static {
        KEY_HIGH = new EntryComparator((byte) 19);
        KEY_MID = new EntryComparator((byte) 18);
        KEY_LOW = new EntryComparator((byte) 17);
    }
}
