package unnamed;

/**
 * HPKE base-mode sealer bound to one recipient public key, with a fixed output prefix.
 */
public final class HpkeContext implements HybridEncrypter {
    public static final byte[] EMPTY = new byte[0];

    public final HpkeAead aead;

    public final byte[] encapsulation;

    public final HpkeKdf kdf;

    public final CipherProvider kem;

    public final byte[] info;

    public HpkeContext(ByteString2 contextKey, CipherProvider kem, HpkeKdf kdf, HpkeAead aead, ByteString2 prefix) {
        this.encapsulation = contextKey.toByteArray();
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.info = prefix.toByteArray();
    }

    public static HpkeContext create(HpkeKeyMaterial params) {
        HpkeSuite suite = params.suite;
        KemType kemId = suite.kemId;
        // X-Wing KEM is rejected before any primitives are built.
        if (kemId == KemType.XWING) {
            Preconditions2.fail("X-Wing HPKE is not supported on this Android version");
            return null;
        }
        return new HpkeContext(params.publicKey, IconCache.createKem(kemId), IconCache.createKdf(suite.kdfId), IconCache.createAead(suite.aeadId), params.prefix);
    }

    @Override
    public final byte[] seal(byte[] plaintext, byte[] aad) {
        CipherProvider kem = this.kem;
        ByteBlock cipherBlock = kem.createCipher(this.encapsulation);
        byte[] extra = cipherBlock.extra;
        byte[] data = cipherBlock.data;
        // The caller's aad is passed as the HPKE info input, and the AEAD below gets empty
        // associated data.
        HpkeSetup setup = HpkeSetup.create(HpkeModes.BASE, extra, data, kem, this.kdf, this.aead, aad);
        byte[] k = (byte[]) setup.encapsulatedKey;
        byte[] info = this.info;
        // The AEAD leaves this many leading bytes free, and the prefix and key are copied into
        // them. Example: a 5-byte prefix and a 32-byte key give 37 leading bytes.
        int contextSize = info.length + k.length;
        byte[] nonce = setup.computeNonce();
        // output layout: prefix, then encapsulated key, then the sealed payload
        byte[] copyTo = ((HpkeAead) setup.aead).seal((byte[]) setup.key, nonce, plaintext, contextSize, EMPTY);
        System.arraycopy(info, 0, copyTo, 0, info.length);
        System.arraycopy(k, 0, copyTo, info.length, k.length);
        return copyTo;
    }
}
