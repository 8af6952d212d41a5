/*
 * Checks Ed25519 signatures in two ways: directly with a ChatKey's signing key, or from a 32-byte
 * Montgomery u-coordinate key. The second path maps u to the Edwards y-coordinate modulo
 * FIELD_PRIME. It then writes y as a little-endian Ed25519 key and verifies a 64-byte signature
 * over a 12-byte header followed by the state bytes. Bad lengths, a key that cannot be converted
 * and verification errors all give false.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.util.Bytes;

public abstract class SignatureVerifier {
    public static final BigInteger FIELD_PRIME;

    static {
        BigInteger bigInteger = BigInteger.valueOf(2L);
        FIELD_PRIME = bigInteger.pow(255).subtract(BigInteger.valueOf(19));
    }

    /**
     * Checks an Ed25519 signature over data against the signing key of a peer's ChatKey. Returns
     * false on a bad signature or key rather than throwing.
     */
    public static boolean verify(ChatKey chatKey, byte[] signature, byte[] data) {
        try {
            new com.google.crypto.tink.subtle.Ed25519Verify(chatKey.secondaryKey()).verify(signature, data);
            return true;
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean verify(byte[] publicKeyBytes, int startingOffset, int square, byte[] state, byte[] input) {
        // A null state throws NullPointerException here, before any length check.
        state.getClass();
        if (input.length != 64 || publicKeyBytes.length != 32) {
            return false;
        }
        byte[] copiedPublicKey = Arrays.copyOf(publicKeyBytes, publicKeyBytes.length);
        // Clears the top bit of the last little-endian byte, so the decoded u is below 2^255.
        copiedPublicKey[31] = (byte) (copiedPublicKey[31] & Byte.MAX_VALUE);
        // little-endian key bytes reversed into big-endian order for BigInteger
        byte[] fixedEndiannessPublicKey = copiedPublicKey.length == 0 ? copiedPublicKey : new byte[copiedPublicKey.length];
        int lastIndex = copiedPublicKey.length - 1;
        if (0 <= lastIndex) {
            int i = 0;
            while (true) {
                fixedEndiannessPublicKey[lastIndex - i] = copiedPublicKey[i];
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        BigInteger publicKeyBigInt = new BigInteger(1, fixedEndiannessPublicKey);
        BigInteger fieldPrime = FIELD_PRIME;
        BigInteger modPublicKeyBigInt = publicKeyBigInt.mod(fieldPrime);

        // y = (u - 1) / (u + 1) mod p
        BigInteger BigInt1 = BigInteger.ONE;
        BigInteger denominator = modPublicKeyBigInt.add(BigInt1).mod(fieldPrime);
        // The denominator is zero when u ≡ -1 mod p; it has no inverse, so the key is rejected.
        if (denominator.signum() == 0) {
            return false;
        }

        BigInteger numerator = modPublicKeyBigInt.subtract(BigInt1);
        BigInteger result = numerator.multiply(denominator.modInverse(fieldPrime)).mod(fieldPrime);

        // toByteArray is big-endian and may be shorter than 32 bytes or carry a leading sign byte.
        // Copying from the end builds little-endian order and zero-pads. For example, [0x01, 0x02]
        // becomes [0x02, 0x01, 0, …]. Any 33rd byte is dropped because the loop stops at 32.
        byte[] byteArray = result.toByteArray();
        byte[] x25519PublicKey = new byte[32];
        for (int i = 0, index = byteArray.length - 1; i < 32 && index >= 0; i++, index--) {
            x25519PublicKey[i] = byteArray[index];
        }
        Object booleanResult;
        try {
            app.valtalio.knit.mesh.crypto.CryptoInit.ensureInitialized();
            // NO_PREFIX means the signature is checked over the raw message bytes, with nothing
            // prepended.
            PublicKeyVerify verifier = (PublicKeyVerify) ((app.valtalio.knit.mesh.crypto.KeyLoader) ChatKey.Companion).load(Ed25519PublicKey.create(Ed25519Parameters.Variant.NO_PREFIX, Bytes.copyFrom(x25519PublicKey), null)).getPrimitive(PublicKeyVerify.class);
            // The signed message is three little-endian ints (startingOffset, square, then 1),
            // which take 12 bytes, followed by the state bytes.
            ByteBuffer order = ByteBuffer.allocate(state.length + 12).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer putResult = order.putInt(startingOffset).putInt(square).putInt(1).put(state);
            byte[] array = putResult.array();
            verifier.verify(input, array);
            booleanResult = Boolean.TRUE;
        } catch (Throwable th) {
            booleanResult = new FailureResult(th);
        }

        boolean verified;
        if (booleanResult instanceof FailureResult) {
            verified = false;
        } else {
            verified = ((Boolean) booleanResult).booleanValue();
        }

        return verified;
    }
}
