package unnamed;

/**
 * A direct message's ratchet header: the sending epoch and its public key, the epoch it was based
 * on, the message's place in the epoch's chain, the init point while the session is unconfirmed,
 * and the flag bits. Every field enters the message's associated data.
 */
public final class MessageHeader {
    public final int messageNumber;
    public final byte[] publicKey;
    public final int previousChainLength;
    public final int chainLength;
    public final PublicKeyInfo ratchetPoint;
    public final int flags;

    public MessageHeader(int messageNumber, byte[] publicKey, int previousChainLength, int chainLength, PublicKeyInfo ratchetPoint, int flags) {
        this.messageNumber = messageNumber;
        this.publicKey = publicKey;
        this.previousChainLength = previousChainLength;
        this.chainLength = chainLength;
        this.ratchetPoint = ratchetPoint;
        this.flags = flags;
    }
}
