/*
 * The constructor builds one padded block buffer, and nonces are then scored against it. Each
 * leadingZeroBits call writes the eight nonce bytes after the message and refreshes the cached
 * prefix state only when needed. It then finishes the hash in digestState and counts zero bits
 * from the top. block, state, digestState and schedule are reused by every call, so calls on one
 * instance must not overlap.
 */
package unnamed;

// Counts the leading zero bits of SHA-256(message || nonce); the blocks before the
// changing nonce bytes are hashed once and reused while the nonce's high bits stay the same.
public final class ProofOfWork {
    private static final HexParser Companion = new HexParser();
    /**
     * Parsed into 8 words; roundConstants yields 64 words, one for each round of compress.
     */
    public static final int[] initialHash = HexParser.parseHexInts(new String[]{"6a09e667 bb67ae85 3c6ef372 a54ff53a 510e527f 9b05688c 1f83d9ab 5be0cd19"});
    public static final int[] roundConstants = HexParser.parseHexInts(new String[]{"428a2f98 71374491 b5c0fbcf e9b5dba5 3956c25b 59f111f1 923f82a4 ab1c5ed5", "d807aa98 12835b01 243185be 550c7dc3 72be5d74 80deb1fe 9bdc06a7 c19bf174", "e49b69c1 efbe4786 0fc19dc6 240ca1cc 2de92c6f 4a7484aa 5cb0a9dc 76f988da", "983e5152 a831c66d b00327c8 bf597fc7 c6e00bf3 d5a79147 06ca6351 14292967", "27b70a85 2e1b2138 4d2c6dfc 53380d13 650a7354 766a0abb 81c2c92e 92722c85", "a2bfe8a1 a81a664b c24b8b70 c76c51a3 d192e819 d6990624 f40e3585 106aa070", "19a4c116 1e376c08 2748774c 34b0bcb5 391c0cb3 4ed8aa4a 5b9cca4f 682e6ff3", "748f82ee 78a5636f 84c87814 8cc70208 90befffa a4506ceb bef9a3f7 c67178f2"});
    /**
     * Holds the high nonce bits that state was built for, not a whole nonce.
     */
    public long lastNonce;
    public final byte[] block;
    public final int blockCount;
    public final int[] digestState;
    public final int messageLength;
    public boolean prepared;
    public final int[] schedule;
    public final int[] state;
    public final int tailOffset;

    public ProofOfWork(byte[] message) {
        this.messageLength = message.length;
        this.state = new int[8];
        this.digestState = new int[8];
        this.schedule = new int[64];
        // Makes room for the message, eight nonce bytes, the pad byte and the 64-bit length, in
        // whole 64-byte blocks. For example, a 60-byte message gives (60+80)/64 = 2 blocks, which
        // is 128 bytes.
        this.block = new byte[((this.messageLength + 8 + 72) / 64) << 6];
        ByteArrays.copyInto(message, this.block, 0, 0, 0, 14);
        this.block[this.messageLength + 8] = Byte.MIN_VALUE;
        // The length covers the message plus the nonce, in bits, and is written big-endian into
        // the last eight bytes.
        long bitLength = (long) (this.messageLength + 8) << 3;
        for (int i = 0; i < 8; i++) {
            byte[] bytes = this.block;
            bytes[(bytes.length - 1) - i] = (byte) (bitLength >>> (i << 3));
        }
        // blockCount counts the blocks before the one holding the last nonce byte. With 60 bytes,
        // (60+7)/64 = 1 and length = 68-64 = 4 nonce bytes fall past the prefix. That gives
        // tailOffset 32, so only nonce >>> 32 lies in the prefix block. Eight or more tail bytes
        // give 64.
        this.blockCount = (this.messageLength + 7) / 64;
        int length = (this.messageLength + 8) - (this.blockCount << 6);
        this.tailOffset = length < 8 ? length << 3 : 64;
    }

    /**
     * Compresses the 64 bytes at offset: it reads big-endian words into schedule, expands them to
     * 64, runs 64 rounds, and adds the result into the given array in place.
     */
    public final void compress(int offset, int[] state) {
        int[] words = this.schedule;
        for (int t = 0; t < 16; t++) {
            int pos = offset + (t << 2);
            byte[] bytes = this.block;
            words[t] = ((bytes[pos] & 255) << 24) | ((bytes[pos + 1] & 255) << 16) | ((bytes[pos + 2] & 255) << 8) | (bytes[pos + 3] & 255);
        }
        for (int t = 16; t < 64; t++) {
            int w15 = words[t - 15];
            int sigma0 = (Integer.rotateRight(w15, 7) ^ Integer.rotateRight(w15, 18)) ^ (w15 >>> 3);
            int w2 = words[t - 2];
            words[t] = words[t - 16] + sigma0 + words[t - 7] + ((Integer.rotateRight(w2, 17) ^ Integer.rotateRight(w2, 19)) ^ (w2 >>> 10));
        }
        int a = state[0];
        int b = state[1];
        int c = state[2];
        int d = state[3];
        int e = state[4];
        int f = state[5];
        int g = state[6];
        int h = state[7];
        for (int t = 0; t < 64; t++) {
            int temp2 = (Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22)) + (((a & b) ^ (a & c)) ^ (b & c));
            int temp1 = h + roundConstants[t] + words[t] + ((Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25)) + ((e & f) ^ ((~e) & g)));
            h = g;
            g = f;
            f = e;
            e = d + temp1;
            d = c;
            c = b;
            b = a;
            a = temp1 + temp2;
        }
        state[0] = state[0] + a;
        state[1] = state[1] + b;
        state[2] = state[2] + c;
        state[3] = state[3] + d;
        state[4] = state[4] + e;
        state[5] = state[5] + f;
        state[6] = state[6] + g;
        state[7] = state[7] + h;
    }

    public final int leadingZeroBits(long nonce) {
        int i = 0;
        byte[] bytes;
        while (true) {
            bytes = this.block;
            if (i >= 8) {
                break;
            }
            // The nonce bytes go big-endian right after the message, overwriting the previous
            // nonce.
            bytes[this.messageLength + i] = (byte) (nonce >>> ((7 - i) << 3));
            i++;
        }
        long highBits = this.tailOffset == 64 ? 0L : nonce >>> this.tailOffset;
        // The prefix blocks are hashed again only on first use or when the high bits change. With
        // tailOffset 64, highBits is always 0, so the prefix is computed once.
        if (!this.prepared || highBits != this.lastNonce) {
            ByteArrays.transformInto(0, 0, 14, initialHash, this.state);
            for (int blockIndex = 0; blockIndex < this.blockCount; blockIndex++) {
                compress(blockIndex << 6, this.state);
            }
            this.lastNonce = highBits;
            this.prepared = true;
        }
        ByteArrays.transformInto(0, 0, 14, this.state, this.digestState);
        int totalBlocks = bytes.length / 64;
        for (int blockIndex = this.blockCount; blockIndex < totalBlocks; blockIndex++) {
            compress(blockIndex << 6, this.digestState);
        }
        int[] digest = this.digestState;
        int zeroBits = 0;
        // Each whole zero word counts 32, then the first nonzero word adds its leading zeros. For
        // example, words 0 then 0x00F00000 give 32+8 = 40, and an all-zero digest gives 256.
        for (int word : digest) {
            if (word != 0) {
                return zeroBits + Integer.numberOfLeadingZeros(word);
            }
            zeroBits += 32;
        }
        return zeroBits;
    }
}
