package unnamed;

/**
 * What AttachmentCipher.encryptAesGcm returns: the nonce-prefixed ciphertext and the fresh key
 * that opens it.
 */
public final class EncryptedBlob {
    public final byte[] blob;
    public final byte[] key;

    public EncryptedBlob(byte[] blob, byte[] key) {
        this.blob = blob;
        this.key = key;
    }
}
