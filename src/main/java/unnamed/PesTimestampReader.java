package unnamed;

/**
 * Reads PTS timestamps from a {@link p38}.
 */
public final class PesTimestampReader {

    public final byte kind;

    public final b5b buffer;
    public final p38 timestampBuffer;

    public boolean seenFirst;
    public boolean seenSecond;
    public boolean seenThird;

    public long firstTs;
    public long secondTs;
    public long thirdTs;

    public PesTimestampReader(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                buffer = new b5b();
                // Long.MIN_VALUE + 1, the same value readPtsTimestamp returns when no timestamp is
                // available.
                firstTs = -9223372036854775807L;
                secondTs = -9223372036854775807L;
                thirdTs = -9223372036854775807L;
                timestampBuffer = new p38();
                break;
            }
            default: {
                buffer = new b5b();
                firstTs = -9223372036854775807L;
                secondTs = -9223372036854775807L;
                thirdTs = -9223372036854775807L;
                timestampBuffer = new p38();
                break;
            }
        }
    }

    public static int readUnsignedInt(int offset, byte[] bytes) {
        // Big-endian. For example, bytes 12 34 56 78 give 0x12345678. A first byte of 0x80 or more
        // yields a negative int. offset + 3 must lie within bytes.
        return (bytes[offset] & 0xFF) << 24
                | (bytes[offset + 1] & 0xFF) << 16
                | (bytes[offset + 2] & 0xFF) << 8
                | bytes[offset + 3] & 0xFF;
    }

    /**
     * Returns the PTS timestamp at the current position.
     *
     * @param timestampBuffer A {@link p38} from which to read the timestamp.
     * @return The timestamp, or -9223372036854775807 if the buffer does not currently have enough
     * data or does not hold a valid PTS header.
     */
    public static long readPtsTimestamp(p38 timestampBuffer) {
        final int startReadingPosition = timestampBuffer.b;

        // Enough data must be available to read the 33-bit PTS field in the PES header.
        if (timestampBuffer.a() < 9) {
            return -9223372036854775807L;
        }

        byte[] data = new byte[9];
        timestampBuffer.k(data, 0, 9);
        timestampBuffer.M(startReadingPosition);

        // Starting prefix: 4 bits.
        boolean success = (data[0] & 0xC4) == 0x44;
        // First PTS marker bit: 1 bit.
        success &= (data[2] & 0x04) == 0x04;
        // Second PTS marker bit: 1 bit.
        success &= (data[4] & 0x04) == 0x04;
        // Third PTS marker bit: 1 bit.
        success &= (data[5] & 0x01) == 0x01;
        // Final separator marker and extension flag bits: 2 bits.
        success &= (data[8] & 0x03) == 0x03;
        // Any marker mismatch rejects the whole header rather than returning a partial value.
        if (!success) {
            return -9223372036854775807L;
        }

        // PTS value parsing: 33 bits.
        long pes_33_29 = (data[0] & 0x38L) >> 3;
        long pes_28_20 = (data[0] & 0x03L) << 28;
        pes_28_20 |= (data[1] & 0xFFL) << 20;
        long pes_19_15 = (data[2] & 0xF8L) >> 3;
        long pes_14_0 = (data[2] & 0x03L) << 13;
        pes_14_0 |= (data[3] & 0xFFL) << 5;
        pes_14_0 |= (data[4] & 0xF8L) >> 3;

        // Bits land as data[0] 5..3 to 32..30, data[0] 1..0 to 29..28, data[1] to 27..20, data[2]
        // 7..3 to 19..15, data[2] 1..0 to 14..13, data[3] to 12..5, and data[4] 7..3 to 4..0. For
        // example, data[0] & 0x38 = 0x08 contributes 1 << 30. The result fits in 33 bits, so it is
        // never negative.
        return pes_33_29 << 30 | pes_28_20 | pes_19_15 << 15 | pes_14_0;
    }

    public final void resetForSeek(pv2 extractorInput) {
        switch (kind) {
            case 0: {
                // Both kinds load rlb.b into the buffer, mark seenFirst and zero the input's k0.
                byte[] emptyBytes = rlb.b;
                timestampBuffer.K(emptyBytes.length, emptyBytes);
                seenFirst = true;

                extractorInput.k0 = 0;

                break;
            }
            default: {
                byte[] emptyBytes = rlb.b;
                timestampBuffer.K(emptyBytes.length, emptyBytes);
                seenFirst = true;

                extractorInput.k0 = 0;

                break;
            }
        }
    }
}
