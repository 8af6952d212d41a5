/*
 * Declares a single transformation step that takes an index and input bytes and returns
 * transformed bytes. It may fail with the checked exceptions of the Java cryptography API for
 * keys, algorithms, padding and buffers.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface CipherStep {
    byte[] transform(int index, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
