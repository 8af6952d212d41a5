package unnamed;

/**
 * Stand-in: the name the bundled Tink gave the HMAC parameters of its AES-CTR-HMAC AEAD, as BaseNode's copy of
 * Tink's proto serialization reads them: tag size and hash.
 */
public final class HmacKeyParams {
    public final int tagSize;
    public final HashAlgorithm hashType;

    public HmacKeyParams(int tagSize, HashAlgorithm hashType) {
        this.tagSize = tagSize;
        this.hashType = hashType;
    }
}
