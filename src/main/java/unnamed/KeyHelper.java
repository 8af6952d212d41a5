package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * The APK signing key's creation (declared nowhere; written from ApkMerger.signApk): LOCK keeps two shares from
 * creating the key at once, and createKey makes the EC P-256 pair "knit_apk_sign_key" in the Android Keystore, in
 * StrongBox where asked, as CallStateRules.generateSigningKey (a file not built yet) describes it.
 */
public final class KeyHelper {
    public static final Object LOCK = new Object();

    public static void createKey(boolean strongBox) throws Exception {
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("knit_apk_sign_key", 4 /* PURPOSE_SIGN */)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256")
                .setCertificateSubject(new X500Principal("CN=Example Offline Share, O=Example"))
                .setCertificateSerialNumber(BigInteger.ONE).setCertificateNotBefore(new Date(0L))
                .setCertificateNotAfter(new Date(4_102_444_800_000L)).setIsStrongBoxBacked(strongBox).build();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        generator.initialize(spec);
        generator.generateKeyPair();
    }
}
