/*
 * Keeps a long value in step with the inherited byte array j0, in a byte order fixed at
 * construction. decode reads j0 into value, with the non-big-endian case handed to ChainedNode.B.
 * setValue writes value back into j0, and get and set expose it as a 32-bit int.
 */
package unnamed;

public final class LongBuffer extends ao0 implements dc5
{
    public final boolean bigEndian;
    public long value;

    public LongBuffer(final boolean bigEndian) {
        super(8);
        this.bigEndian = bigEndian;
    }

    @Override
    public final void decode() {
        final byte[] bytes = this.j0;
        final boolean bigEndian = this.bigEndian;
        long value;
        if (bigEndian) {
            // Most significant byte first; a buffer shorter than 8 bytes reads as 0.
            value = 0L;
            // Each byte is masked with 0xff so a negative byte does not fill the high bits with
            // ones. For example, bytes 00 00 00 00 00 00 01 02 give 258.
            if (8 <= bytes.length) {
                for (int i = 0; i < 8; i++) {
                    value = value << 8 | bytes[i] & 0xff;
                }
            }
        }
        else {
            value = ChainedNode.B(0, bytes);
        }
        this.value = value;
    }

    public final void setValue(long newValue) {
        // An equal value returns at once without touching j0.
        if (newValue == this.value) {
            return;
        }
        this.value = newValue;
        final byte[] bytes = this.j0;
        if (this.bigEndian) {
            // value is updated even when j0 has fewer than 8 bytes; in that case nothing is
            // written.
            if (8 <= bytes.length) {
                // The lowest byte goes to index 7. For example, 258 writes 0x02 at index 7, 0x01
                // at index 6 and zeros elsewhere.
                for (int i = 7; i >= 0; i--) {
                    bytes[i] = (byte)(newValue & 0xffL);
                    newValue >>>= 8;
                }
            }
        }
        else if (8 <= bytes.length) {
            // In this order the lowest byte goes to index 0, so 258 writes 0x02 at index 0 and
            // 0x01 at index 1.
            for (int j = 0; j < 8; j++) {
                bytes[j] = (byte)(newValue & 0xffL);
                newValue >>>= 8;
            }
        }
    }

    @Override
    public final int get() {
        // Narrowing keeps the low 32 bits, so 0x100000005 reads as 5.
        return (int) this.value;
    }

    @Override
    public final void set(final int n) {
        // The mask zero-extends the int, so set(-1) stores 4294967295, not -1.
        setValue(n & 0xffffffffL);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
