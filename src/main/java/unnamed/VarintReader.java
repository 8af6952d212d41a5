/*
 * Reads big-endian variable-length integers whose first byte marks the length: the first set bit
 * from the top gives 1 to 8 bytes. readVarint reads that byte, checks the length against a limit,
 * reads the rest into the shared buffer and decodes it. It clears found on each return after the
 * first byte is read.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarintReader {
    // Masks of the first byte; the first set one gives the encoded length
    public static final long[] masks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte type;
    public Object buffer;
    public int length;
    public boolean found;
    public VarintReader(ChainedNode node) {
        super();
        this.type = 1;
        this.buffer = node;
    }
    public VarintReader(byte type) {
        super();
        this.type = type;
        switch (type) {
            case 2:
                return;
            default:
                // Every type except 2 gets an 8-byte buffer, the longest encoded length.
                this.buffer = new byte[8];
                return;
        }
    }
    public static long decodeValue(int length, boolean removeMask, byte[] buffer) {
        long value = buffer[0] & 0xFFL;
        if (removeMask) {
            // For length 2 this clears 0x40: bytes 41 23 decode to 0x0123, or to 0x4123 if the
            // marker is kept.
            value = value & ~VarintReader.masks[length - 1];
        }
        int i = 1;
        for (; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }
    public final long readVarint(pv2 input, boolean data, boolean position, int offset) throws EOFException, InterruptedIOException, fhb, fj2,
            j04, k00, kv4, su8 {
        byte[] buffer = (byte[]) this.buffer;
        if (!this.found) {
            if (!input.f(0x0, 0x1, data, buffer)) {
                return -0x1;
            }
            int firstByte = buffer[0] & 0xFF;
            int length = VarintReader.masks.length;
            this.length = -0x1;
            for (int i = 0; i < length; i++) {
                if ((VarintReader.masks[i] & firstByte) != 0x0) {
                    this.length = i + 1;
                    break;
                }
            }
            // A first byte of 0 has no set bit and throws.
            if (this.length == -0x1) {
                Logger3.error("No valid varint length mask found");
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.found = true;
        }
        // An encoding longer than the last argument returns -2 without reading further bytes.
        if (this.length > offset) {
            this.found = false;
            return -0x2;
        }
        if (this.length != 0x1) {
            input.f(0x1, this.length - 1, false, buffer);
        }
        this.found = false;
        return VarintReader.decodeValue(this.length, position, buffer);
    }
    @Override
    public final String toString() {
        switch (this.type) {
            case 1: {
                boolean found = this.found;
                int length = this.length;
                return found ? Utils.formatIntPrefix(length, "FOUND="): String.valueOf(length);
            }
            default: {
                return super.toString();
            }
        }
    }
}
