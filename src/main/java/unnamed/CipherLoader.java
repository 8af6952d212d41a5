package unnamed;

import com.google.crypto.tink.PublicKeyVerify;
import java.security.GeneralSecurityException;
import javax.inject.Provider;

/**
 * The lazy primitives of a CipherPair: kind 0 the signer of its first keyset (the identity's ED25519_RAW signing
 * keyset, so a signature is the raw 64 bytes a peer's Ed25519 check reads), kind 1 the verifier of the public key of
 * its second.
 */
public final class CipherLoader implements Provider {
    public final CipherPair pair;
    public final byte kind;

    public CipherLoader(CipherPair pair, byte kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return this.pair.first.getPrimitive(ByteTransform.class);
        }
        try {
            return this.pair.second.handle.getPublicKeysetHandle().getPrimitive(PublicKeyVerify.class);
        } catch (GeneralSecurityException e) {
            throw KeysetSerialization.<RuntimeException>sneaky(e);
        }
    }
}
