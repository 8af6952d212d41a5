/*
 * Immutable CipherSpec holding a conversation key, an IV string and a data array, which is stored
 * as passed and not copied.
 */
package unnamed;

public final class CipherRecord implements CipherSpec {
    public final byte[] data;
    public final String iv;
    public final String key;

    /**
     * Arguments come in the order key, IV, data, which differs from the order the fields are
     * declared in.
     */
    public CipherRecord(String conversationKey, String iv, byte[] data) {
        this.data = data;
        this.key = conversationKey;
        this.iv = iv;
    }
}
