/*
 * Makes random 32-byte keys, and derives a key from a 30-digit recovery code and a seed using
 * HMAC-SHA256 and a fixed label.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class RecoveryKeys {

    public static final byte[] backupKeyLabel = StringExt.toBytes("knit/backup/v1/key");

    public static byte[] randomKey() {
        SecureRandom asset = new SecureRandom();
        byte[] out = new byte[32];
        asset.nextBytes(out);
        return out;
    }

    /**
     * Returns null, with a warning, unless the code is exactly 30 ASCII digits. It throws
     * NullPointerException if either argument is null.
     */
    public static Key deriveRecoveryKey(String recoveryKey, byte[] seed) throws GeneralSecurityException {
        recoveryKey.getClass();
        seed.getClass();

        if (recoveryKey.length() != 30) {
            Logger2.warn("not a recovery key");

            return null;
        }

        for (int i = 0; i < recoveryKey.length(); i++) {
            char c = recoveryKey.charAt(i);
            if (c < '0' || c > '9') {
                Logger2.warn("not a recovery key");

                return null;
            }
        }

        // Derives 32 bytes from the recovery code's bytes, the seed and backupKeyLabel.
        byte[] hkdf = Equality.hmac(32, "HMACSHA256", StringExt.toBytes(recoveryKey), seed, backupKeyLabel);
        KeyParams keyParams = KeyTypes.keyParams;

        KeyMaterial keyMaterial;
        CounterHolder counter = new CounterHolder(keyMaterial = KeyMaterial.of(hkdf), (byte) 23);
        // If the 32-byte output does not match the size required by keyParams, an error is logged
        // and null is returned instead of a key.
        if (keyParams.size.intValue() != keyMaterial.bytes.length) {
            FipsLog.error("Key size mismatch");

            return null;
        } else {
            KeyHandle keyHandle = new KeyHandle(keyParams, counter, (byte) 1);

            return new Key(keyHandle);
        }
    }
}
