/*
 * Derives three keys from one auth token with HKDF over HMAC-SHA256. All three share KeyCache.salt
 * and differ only in the label placed before the concatenated device and app public keys.
 */
package unnamed;

public final class HmacKeyDeriver {
    public static ReflectionCache deriveKeys(byte[] authToken, byte[] devicePublicKey, byte[] appPublicKey) {
        byte[] authInfo = ByteArrays.concat(devicePublicKey, appPublicKey);
        byte[] salt = KeyCache.salt;
        byte[] authKey = StringUtils.deriveHkdf(32, "HMACSHA256", authToken, salt, ByteArrays.concat(KeyCache.authLabel, authInfo));
        byte[] enc1Key = StringUtils.deriveHkdf(32, "HMACSHA256", authToken, salt, ByteArrays.concat(KeyCache.encryptionLabel, authInfo));
        // The binding key is 4 bytes long, unlike the 32-byte auth and encryption keys.
        byte[] bindingKey = StringUtils.deriveHkdf(4, "HMACSHA256", authToken, salt, ByteArrays.concat(KeyCache.bindingLabel, authInfo));
        return new ReflectionCache(authKey, enc1Key, bindingKey, (byte) 1);
    }
}
