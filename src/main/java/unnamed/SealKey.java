package unnamed;

/**
 * A pair of 32-byte keys: the link's two ephemeral public keys in dialer, responder order
 * (SessionKeyDeriver), or a ratchet epoch's chain key and nonce key (DoubleRatchetKdf). kind tells
 * the two apart (0 link, 1 ratchet).
 */
public final class SealKey {
    public final byte[] first;
    public final byte[] second;
    public final byte kind;

    public SealKey(byte[] first, byte[] second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
