package unnamed;

import com.google.crypto.tink.PublicKeySign;
import java.security.GeneralSecurityException;

/**
 * Adapter: Tink's keyset handle (com.google.crypto.tink.KeysetHandle, from tink-android) under the name the code
 * uses. It holds the real handle and hands each call on to it; the code's signing interface ByteTransform is
 * Tink's PublicKeySign, so that primitive is asked for under the real type. Tink's checked exceptions pass
 * unchanged, as they do through the Kotlin callers.
 */
public final class KeysetHandle {
    public final com.google.crypto.tink.KeysetHandle handle;

    public KeysetHandle(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
    }

    public com.google.crypto.tink.KeysetHandle.Entry primaryEntry() {
        return handle.getPrimary();
    }

    public Object getPrimitive(Class type) {
        try {
            if (type == ByteTransform.class) {
                PublicKeySign signer = handle.getPrimitive(PublicKeySign.class);
                return (ByteTransform) data -> {
                    try {
                        return signer.sign(data);
                    } catch (GeneralSecurityException e) {
                        throw KeysetSerialization.<RuntimeException>sneaky(e);
                    }
                };
            }
            return handle.getPrimitive(type);
        } catch (GeneralSecurityException e) {
            throw KeysetSerialization.<RuntimeException>sneaky(e);
        }
    }
}
