/*
 * Derives a fixed-length device alias by hashing a versioned label, the device id and an API key
 * with SHA-256. It also builds the key-name prefix for an environment id.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DeviceAlias {
    public static final String deviceAlias(String deviceId, String apiKey) {
        // These getClass calls throw NullPointerException on null arguments before any hashing
        // starts.
        deviceId.getClass();
        apiKey.getClass();

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (Throwable th) {
            throw rethrow(th);
        }

        Charset charset = VerifyResult.UTF_8;
        byte[] bytePrefixBytes = "knit/device-alias/v1".getBytes(charset);
        bytePrefixBytes.getClass();
        md.update(bytePrefixBytes);
        // Zero bytes separate the fields, so moving characters between the device id and the API
        // key changes the digest.
        md.update((byte) 0);
        byte[] bytesDeviceIdBytes = deviceId.getBytes(VerifyResult.LATIN1);
        bytesDeviceIdBytes.getClass();
        md.update(bytesDeviceIdBytes);
        md.update((byte) 0);
        byte[] bytesApiKeyBytes = apiKey.getBytes(charset);
        bytesApiKeyBytes.getClass();
        md.update(bytesApiKeyBytes);

        byte[] hash = md.digest();
        hash.getClass();
        String hex = ByteArrays.joinToString(hash, "", new KeyExtractor((byte) 21), 30);
        // Only the first 32 characters of the joined digest text are kept.
        String prefix = StringRemovers.take(32, hex);
        return prefix;
    }

    public static final String deviceKeyPrefix(String keyEnvId) {
        keyEnvId.getClass();
        // For example, id "eu" gives "knit_device_eu_".
        return "knit_device_" + keyEnvId + "_";
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
