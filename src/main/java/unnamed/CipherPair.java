package unnamed;

/**
 * The identity's signer (SingletonFactory 17): transform signs raw bytes with the private key of the signing
 * keyset it holds as first (the link identity and the contact repository sign through it by the name signRaw);
 * the verifier of that keyset's public key is made on first use too.
 */
public final class CipherPair {
    public static final CipherPairCompanion Companion = new CipherPairCompanion();
    public final KeysetHandle first;
    public final KeysetHandle second;
    public final LazyValue lazyEncryptor;
    public final LazyValue lazyDecryptor;

    public CipherPair(KeysetHandle data, KeysetHandle key) {
        this.first = data;
        this.second = key;
        app.valtalio.knit.mesh.crypto.CryptoInit.ensureInitialized();
        this.lazyEncryptor = new LazyValue(new CipherLoader(this, ((byte)0)));
        this.lazyDecryptor = new LazyValue(new CipherLoader(this, ((byte)1)));
    }

    public final byte[] transform(byte[] data) {
        Object object0 = this.lazyEncryptor.getValue();
        byte[] result = ((ByteTransform)object0).transform(data);
        return result;
    }
}
