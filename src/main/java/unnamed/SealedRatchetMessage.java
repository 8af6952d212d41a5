package unnamed;

/**
 * One message RatchetSessionCipher.encryptMessage sealed: its header, the nonce (null when it is
 * derived from the header-bound associated data), the ciphertext, the advanced session that replaces
 * the stored one, and the send epoch opened for it, if any.
 */
public final class SealedRatchetMessage {
    public final MessageHeader header;
    public final byte[] nonce;
    public final byte[] ciphertext;
    public final SessionState2 session;
    public final EpochInfo epochInfo;

    public SealedRatchetMessage(MessageHeader header, byte[] nonce, byte[] ciphertext, SessionState2 session, EpochInfo epochInfo) {
        this.header = header;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.session = session;
        this.epochInfo = epochInfo;
    }
}
