package unnamed;

/**
 * This device's identity keys as IdentityKeyStore loads them: the hybrid (HPKE) keyset that peers encrypt to, the
 * signing keyset, and the public bundle of both that travels in profiles and cards.
 */
public final class IdentityKeys {
    public final KeysetHandle hybridKeyset;
    public final KeysetHandle signingKeyset;
    public final ChatKey publicKey;

    public IdentityKeys(KeysetHandle hybridKeyset, KeysetHandle signingKeyset, ChatKey publicKey) {
        this.hybridKeyset = hybridKeyset;
        this.signingKeyset = signingKeyset;
        this.publicKey = publicKey;
    }
}
