/*
 * Computes and validates node ids with an unpadded, lowercase base32 alphabet. nodeIdFor hashes a
 * prefixed public bundle with SHA-256, keeps the first 16 bytes and encodes them as 26 characters.
 * parseNodeId reverses this and accepts only strings that re-encode to exactly the same text.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

public final class NodeIdCodec {

    public static final NodeIdCodec INSTANCE = new NodeIdCodec();

    public static byte[] decode(String encoded) {
        // Leftover bits under one byte are dropped: 26 chars give 130 bits, 130*5/8 = 16 bytes,
        // and 2 bits are discarded.
        byte[] output = new byte[(encoded.length() * 5) / 8];
        int length = encoded.length();
        int outIndex = 0;
        byte bitCount = 0;
        int buffer = 0;
        for (int pos = 0; pos < length; pos++) {
            char character = encoded.charAt(pos);
            int digit = StringRemovers.indexOf("abcdefghijklmnopqrstuvwxyz234567", character, 0, false);
            if (digit < 0) {
                throw new IllegalArgumentException(("invalid base32 char '" + character + '\'').toString());
            }
            // High bits that shift out of the int are harmless, because only the lowest bitCount+8
            // bits are ever read.
            buffer = (buffer << 5) | digit;
            bitCount = (byte) (bitCount + 5);
            if (bitCount >= 8) {
                bitCount = (byte) (bitCount - 8);
                output[outIndex] = (byte) ((buffer >>> bitCount) & 255);
                outIndex++;
            }
        }
        return output;
    }

    public static String encode(byte[] bytes) {
        // The capacity is the character count rounded up: 16 bytes give (128+4)/5 = 26.
        StringBuilder builder = new StringBuilder(((bytes.length << 3) + 4) / 5);
        int length = bytes.length;
        int buffer = 0;
        int bitCount = 0;
        for (int pos = 0; pos < length; pos++) {
            buffer = (buffer << 8) | (bytes[pos] & 255);
            bitCount += 8;
            while (bitCount >= 5) {
                builder.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer >>> (bitCount - 5)) & 31));
                bitCount -= 5;
            }
        }
        if (bitCount > 0) {
            // The final partial group is padded on the right with zero bits. For 16 bytes, 128 =
            // 25*5+3, so the last character holds 3 data bits and 2 zeros.
            builder.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer << (5 - bitCount)) & 31));
        }
        return builder.toString();
    }

    public static String nodeIdFor(String publicBundle) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(StringMatcher.encodeToBytes("knit-node-id-v2:".concat(publicBundle)));
            return encode(Arrays.copyOf(digest, 16));
        } catch (Throwable th) {
            // Rethrows checked exceptions from MessageDigest without declaring them.
            throw sneakyThrow(th);
        }
    }

    // A node id is 26 base32 characters holding 16 bytes; non-canonical encodings are rejected.
    public static byte[] parseNodeId(String nodeId) {
        if (nodeId.length() != 26) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = decode(nodeId);
        } catch (Throwable th) {
            // An uppercase letter or any other character outside the alphabet makes decode throw,
            // and that becomes null here.
            return null;
        }
        // Re-encoding rejects a last character whose 2 padding bits are nonzero, since it decodes
        // to the same 16 bytes as the canonical form.
        if (bytes.length != 16 || !encode(bytes).equals(nodeId)) {
            return null;
        }
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
