package unnamed;

import java.util.Arrays;

public final class KeyDeriver {
    public final ResultDispatchFunction cipher;
    public final String id;
    public final byte[] key;

    public KeyDeriver(MeshCryptoKey cryptoKey, ResultDispatchFunction cipher) {
        this.cipher = cipher;
        this.id = NodeIdCodec.nodeIdFor(cryptoKey.keyId);
        byte[] secretKey = cryptoKey.secretKey;
        this.key = ByteArrays.concat(Arrays.copyOf(secretKey, secretKey.length), cryptoKey.getPublicKey());
    }

    public final byte[] derive(Role role, SealKey sealKey, byte[] first, byte[] second) {
        byte[] proof = (byte[]) this.cipher.apply(LinkProof.buildProofV2(role, sealKey, first, second));
        return ByteArrays.concat(this.key, proof);
    }
}
