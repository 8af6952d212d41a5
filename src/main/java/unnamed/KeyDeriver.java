/*
 * Joins a chat key's two key byte arrays into a fixed prefix. derive appends a per-call proof that
 * has been passed through the supplied function. The id field is the node id of the encoded key.
 */
package unnamed;

import java.util.Arrays;

public final class KeyDeriver {
    public final ResultDispatchFunction cipher;
    public final String id;
    public final byte[] key;

    public KeyDeriver(ChatKey cryptoKey, ResultDispatchFunction cipher) {
        this.cipher = cipher;
        this.id = NodeIdCodec.nodeIdFor(cryptoKey.encodedKey);
        byte[] secretKey = cryptoKey.secondaryKey();
        byte[] publicKey = cryptoKey.primaryKey;
        // The prefix is a copy of the secondary key followed by the primary key, so two 32-byte
        // keys give a 64-byte prefix.
        this.key = ByteArrays.concat(Arrays.copyOf(secretKey, secretKey.length), Arrays.copyOf(publicKey, publicKey.length));
    }

    public final byte[] derive(Role role, SealKey sealKey, byte[] first, byte[] second) {
        byte[] proof = (byte[]) this.cipher.apply(LinkProof.buildProofV2(role, sealKey, first, second));
        return ByteArrays.concat(this.key, proof);
    }
}
