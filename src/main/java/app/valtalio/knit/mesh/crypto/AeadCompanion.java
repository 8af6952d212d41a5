package app.valtalio.knit.mesh.crypto;

import com.google.crypto.tink.Key;

import unnamed.ChatKey;
import unnamed.KeysetHandle;

/**
 * ChatKey's companion: builds a ChatKey from its two raw public keys, signing key first as a
 * contact card carries them, and loads a single key into a keyset.
 */
public final class AeadCompanion implements KeyLoader {
    public static ChatKey create(byte[] signingKey, byte[] encryptionKey) {
        return PublicKeyBundleCodec.encodeBundle(encryptionKey, signingKey);
    }

    @Override
    public KeysetHandle load(Key key) {
        return PublicKeyBundleCodec.buildPeerConfig(key);
    }
}
