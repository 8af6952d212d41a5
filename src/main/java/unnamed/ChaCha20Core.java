/*
 * Implements the ChaCha20 permutation on 16-word int arrays and the HChaCha20 derivation built on
 * it. chachaBlock lays out four constant words, eight key words and four nonce words. It then runs
 * doubleRounds, which calls quarterRound eight times per pass, and returns the mixed words.
 * toLittleEndianInts turns byte arrays, such as the constant table, into the words the state
 * needs.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

public abstract class ChaCha20Core {
    /**
     * Four words placed at state positions 0..3; filled once in the static block.
     */
    public static final int[] sigma;

    static {
        int[] littleEndianInts = toLittleEndianInts(
                new byte[]{(byte)101, (byte)120, (byte)112, (byte)97, (byte)110, (byte)100, (byte)32, (byte)51, (byte)50, (byte)45, (byte)98, (byte)121, (byte)116, (byte)101, (byte)32, (byte)107});
        sigma = littleEndianInts;
    }

    // HChaCha20: derives a subkey from a key and a 16-byte nonce; the result is state words 0..3 and 12..15.
    public static int[] chachaBlock(
            final int[] key, int[] nonce) {
        int[] state = new int[16];
        int[] sigma = ChaCha20Core.sigma;
        System.arraycopy(sigma, 0, state, 0, sigma.length);
        // The key must hold at least eight words; they fill positions 4..11.
        System.arraycopy(key, 0, state, sigma.length, 8);
        state[12] = nonce[0];
        state[13] = nonce[1];
        state[14] = nonce[2];
        state[15] = nonce[3];
        doubleRounds(state);
        state[4] = state[12];
        state[5] = state[13];
        state[6] = state[14];
        state[7] = state[15];
        // Copying 12..15 down to 4..7 lets the first eight words form the result without a second
        // array; the input state is not added back as it would be for a keystream block.
        return Arrays.copyOf(state, 8);
    }

    public static void quarterRound(int a, int b, int c, int d, final int[] block) {
        block[a] += block[b];
        // For ints a shift count of -16 is masked to 16, so this is a left rotation by 16; the
        // same holds for 12, 8 and 7 below.
        block[d] = (block[d] ^ block[a]) << 16 | ((block[d] ^ block[a]) >>> -16);
        block[c] += block[d];
        block[b] = (block[b] ^ block[c]) << 12 | ((block[b] ^ block[c]) >>> -12);
        block[a] += block[b];
        block[d] = (block[d] ^ block[a]) << 8 | ((block[d] ^ block[a]) >>> -8);
        block[c] += block[d];
        block[b] = (block[b] ^ block[c]) << 7 | ((block[b] ^ block[c]) >>> -7);
    }

    public static void doubleRounds(int[] block) {
        // Ten passes of four column rounds and four diagonal rounds give 20 rounds, mixing the
        // array in place.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, block);
            quarterRound(1, 5, 9, 13, block);
            quarterRound(2, 6, 10, 14, block);
            quarterRound(3, 7, 11, 15, block);
            quarterRound(0, 5, 10, 15, block);
            quarterRound(1, 6, 11, 12, block);
            quarterRound(2, 7, 8, 13, block);
            quarterRound(3, 4, 9, 14, block);
        }
    }

    public static int[] toLittleEndianInts(final byte[] input) {
        // Example: 16 bytes give four ints, and bytes 1,0,0,0 read as the int 1. Lengths not
        // divisible by four go to Logger3.illegalArgument, and null is returned if that call comes
        // back.
        if (input.length % 4 != 0) {
            Logger3.illegalArgument("invalid input length");
            return null;
        }
        final IntBuffer intBuffer = ByteBuffer.wrap(input)
                .order(ByteOrder.LITTLE_ENDIAN)
                .asIntBuffer();
        final int[] array = new int[intBuffer.remaining()];
        intBuffer.get(array);
        return array;
    }
}
