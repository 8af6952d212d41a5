package app.valtalio.knit.mesh.protocol;

import java.io.ByteArrayOutputStream;

import kotlin.collections.ArraysKt;
import unnamed.Pair2;

// Compact talk frame: the COMPACT version byte, se, pe and n as 7-bit varints,
// the 32-byte ek, then the raw payload.
public final class TalkSeal {

    public static final TalkSeal INSTANCE = new TalkSeal();

    private static final int COMPACT = 1;
    private static final int EK_BYTES = 32;
    private static final int VARINT_MAX_BYTES = 5;
    private static final int VARINT_BITS = 7;
    private static final int VARINT_MORE = 128;
    private static final int VARINT_MASK = 127;
    public static final int $stable = 0;

    private TalkSeal() {
    }

    // Compactable when init is absent, no flags, ek is 32 bytes and se, pe, n are non-negative.
    private final boolean compactable(RatchetHeader h) {
        // writeVarint would emit a negative value as a single byte, so negatives are excluded.
        // decode always rebuilds the header with no init and zero flags, so headers with either
        // set cannot round-trip.
        return h.getInit() == null && h.getFlags() == 0 && h.getEk().length == 32 && Math.min(h.getSe(), Math.min(h.getPe(), h.getN())) >= 0;
    }

    // Returns (value, next position), or null when truncated, too long or above Integer.MAX_VALUE.
    private final Pair2 readVarint(byte[] b, int pos) {
        long value = 0;
        int shift = 0;
        // The loop reads at most 5 bytes (35 bits). Results above Integer.MAX_VALUE are rejected,
        // so every returned value fits an int.
        while (shift < 5) {
            if (pos >= b.length) {
                return null;
            }
            int nextPos = pos + 1;
            byte byteValue = b[pos];
            // Bytes are little-endian 7-bit groups. For example, 0xAC 0x02 gives 44 | (2 << 7) =
            // 300.
            value |= (long) (byteValue & 127) << (shift * 7);
            if ((byteValue & 128) == 0) {
                Number firstVal = Long.valueOf(value);
                if (firstVal.longValue() > 2147483647L) {
                    firstVal = (Long) null;
                }
                if (firstVal != null) {
                    return new Pair2(Integer.valueOf((int) firstVal.longValue()), Integer.valueOf(nextPos));
                }
                return null;
            }
            shift++;
            pos = nextPos;
        }
        return null;
    }

    private final void writeVarint(ByteArrayOutputStream out, int value) {
        int v = value;
        // Example: 300 is written as 0xAC (44 | 128), then 0x02.
        while (v >= 128) {
            out.write((v & 127) | 128);
            v >>>= 7;
        }
        out.write(v);
    }

    // Returns (header, payload) for data starting with the COMPACT byte, else null.
    public final Pair2 decode(byte[] data) {
        // Empty data, or data whose first byte is not the COMPACT version, is not this format.
        if (data.length != 0 && data[0] == 1) {
        } else {
            return null;
        }
        int pos = 1;
        int[] ints = new int[3];
        for (int i = 0; i < 3; i++) {
            Pair2 nextVarint = readVarint(data, pos);
            if (nextVarint == null) {
                return null;
            }
            int value = ((Number) nextVarint.first).intValue();
            pos = ((Number) nextVarint.second).intValue();
            ints[i] = value;
        }
        // Order on the wire is se, pe, n, the same order encode writes them.
        int s = ints[0];
        int n = ints[2];
        int pe = ints[1];

        // Exactly 32 bytes of ek must follow the varints. Everything after that is payload, which
        // may be empty.
        int endPos = pos + 32;
        if (endPos > data.length) {
            return null;
        }
        byte[] ek = ArraysKt.copyOfRange(data, pos, endPos);

        // fixed header fields + ek -> construct RatchetHeader
        RatchetHeader header = new RatchetHeader(s, ek, pe, n, null, 0, 48, null);
        // remaining bytes -> extract payload
        byte[] payload = ArraysKt.copyOfRange(data, endPos, data.length);
        return new Pair2(header, payload);
    }

    public final byte[] encode(RatchetHeader header, byte[] payload) {
        try {
            if (!compactable(header)) {
                return null;
            }

            // build the COMPACT on-air form
            ByteArrayOutputStream stream = new ByteArrayOutputStream(payload.length + 48);
            stream.write(1);
            int s = header.getSe();
            int p = header.getPe();
            int n = header.getN();

            int[] triVarInts = {s, p, n};

            for (int v : triVarInts) {
                writeVarint(stream, v);
            }
            stream.write(header.getEk());
            stream.write(payload);
            return stream.toByteArray();
        } catch (Throwable thrown) {
            // Rethrown unchanged, so the checked IOException from write(byte[]) needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
