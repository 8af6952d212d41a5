package unnamed;

import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.signature.SignatureConfig;
import java.security.GeneralSecurityException;

/**
 * Adapter: Tink's registration of the hybrid (HPKE) and signature key types (HybridConfig, SignatureConfig)
 * under the name the code uses. Registering again is harmless.
 */
public final class CryptoRegistration {
    public static final CryptoRegistration INSTANCE = new CryptoRegistration();

    public void register() {
        try {
            HybridConfig.register();
            SignatureConfig.register();
        } catch (GeneralSecurityException e) {
            throw KeysetSerialization.<RuntimeException>sneaky(e);
        }
    }
}
