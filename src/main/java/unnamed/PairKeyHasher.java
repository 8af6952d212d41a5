/*
 * Builds a byte string for two node ids that does not depend on their order. Both ids are decoded
 * and put in unsigned byte order, then appended after a fixed label, followed by the caller's
 * context.
 */
package unnamed;

public final class PairKeyHasher {
    public static final byte[] pairKey(String a, String b, byte[] context) {
        context.getClass();
        a.getClass();
        b.getClass();
        byte[] bytesA = NodeIdCodec.decode(a);
        byte[] bytesB = NodeIdCodec.decode(b);

        // Unsigned lexicographic comparison so both sides derive the same ordering.
        int maxLen = Math.min(bytesA.length, bytesB.length);
        int comparison = 0;
        int i = 0;
        while (true) {
            if (i >= maxLen) {
                // When one id is a prefix of the other, the shorter one sorts first.
                comparison = bytesA.length - bytesB.length;
                break;
            }
            int diff = (bytesA[i] & 0xFF) - (bytesB[i] & 0xFF);
            if (diff != 0) {
                comparison = diff;
                break;
            }
            i++;
        }

        Pair2 pair;
        // On a tie, a is kept first, which changes nothing because the bytes are equal. Swapping
        // the arguments gives the same result: bytes 0x01 and 0xFF are ordered as 0x01 then 0xFF
        // either way.
        if (comparison <= 0) {
            pair = new Pair2(bytesA, bytesB);
        } else {
            pair = new Pair2(bytesB, bytesA);
        }

        byte[] lo = (byte[]) pair.first;
        byte[] hi = (byte[]) pair.second;

        byte[] bytes = LaneCipher.LABEL_BYTES;
        byte[] step1 = ByteArrays.concat(bytes, lo);
        byte[] step2 = ByteArrays.concat(step1, hi);
        byte[] step3 = ByteArrays.concat(step2, context);

        return step3;
    }
}
