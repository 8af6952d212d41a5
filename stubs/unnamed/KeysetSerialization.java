package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import java.security.GeneralSecurityException;

/**
 * Adapter: Tink's binary keyset format (com.google.crypto.tink.TinkProtoKeysetFormat) under the name the code
 * uses, secret keys included. A parse or serialization failure is thrown as Tink's GeneralSecurityException.
 */
public final class KeysetSerialization {
    public static KeysetHandle fromBytes(byte[] bytes) {
        try {
            return new KeysetHandle(TinkProtoKeysetFormat.parseKeyset(bytes, InsecureSecretKeyAccess.get()));
        } catch (GeneralSecurityException e) {
            throw KeysetSerialization.<RuntimeException>sneaky(e);
        }
    }

    public static byte[] toBytes(KeysetHandle keyset) {
        try {
            return TinkProtoKeysetFormat.serializeKeyset(keyset.handle, InsecureSecretKeyAccess.get());
        } catch (GeneralSecurityException e) {
            throw KeysetSerialization.<RuntimeException>sneaky(e);
        }
    }

    // Rethrows a checked exception unwrapped, as Kotlin code calling Tink does.
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
