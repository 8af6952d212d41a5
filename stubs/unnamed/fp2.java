package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.cbor.Cbor;

/**
 * Stand-in: the obfuscated holder of the app's binary format (a): b() is encodeToByteArray, handed on to
 * kotlinx-serialization's CBOR.
 */
public final class fp2 {
    public static final fp2 a = new fp2();

    public <T> byte[] b(SerializationStrategy<T> serializer, T value) {
        return Cbor.Default.encodeToByteArray(serializer, value);
    }
}
