package unnamed;

public final class CipherPair {
    public static final CipherPairCompanion Companion = new CipherPairCompanion();
    public final HostActivity first;
    public final HostActivity second;
    public final LazyValue lazyEncryptor;
    public final LazyValue lazyDecryptor;

    public CipherPair(HostActivity data, HostActivity key) {
        this.first = data;
        this.second = key;
        app.valtalio.knit.mesh.crypto.CryptoInit.ensureInitialized();
        this.lazyEncryptor = new LazyValue(new CipherLoader(this, ((byte)0)));
        this.lazyDecryptor = new LazyValue(new CipherLoader(this, ((byte)1)));
    }

    public final byte[] transform(byte[] data) {
        Object object0 = this.lazyEncryptor.getValue();
        byte[] result = ((ByteTransform)object0).apply(data);
        return result;
    }
}
