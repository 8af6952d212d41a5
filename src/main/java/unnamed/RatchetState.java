package unnamed;

import java.util.List;

/**
 * What RatchetSessionCipher.receiveMessage opens a message with: the stored session with the peer and
 * its receive chains and skipped keys, our own id, and the key halves of the X3DH steps. localSecret is
 * our one-time prekey's private key that an init header names, localPublic our identity's private DH
 * key, localEphemeral the peer's identity DH key, fallbackSecret our send epoch's private key that the
 * header builds on. The flags say how a newer ratchet point of the peer is handled.
 */
public final class RatchetState {
    public final String peerId;
    public final String localPeerId;
    public final SessionState2 session;
    public final List<ReceiveEpoch> epochs;
    public final List<MediaSample> skippedKeys;
    public final byte[] localSecret;
    public final byte[] localPublic;
    public final byte[] localEphemeral;
    public final byte[] fallbackSecret;
    public final boolean ratchetEnabled;
    public final boolean advertiseRatchet;
    public final boolean preferPrevRoot;
    public final boolean allowPrevOwn;

    public RatchetState(String peerId, String localPeerId, SessionState2 session, List<ReceiveEpoch> epochs, List<MediaSample> skippedKeys,
            byte[] localSecret, byte[] localPublic, byte[] localEphemeral, byte[] fallbackSecret,
            boolean ratchetEnabled, boolean advertiseRatchet, boolean preferPrevRoot, boolean allowPrevOwn) {
        this.peerId = peerId;
        this.localPeerId = localPeerId;
        this.session = session;
        this.epochs = epochs;
        this.skippedKeys = skippedKeys;
        this.localSecret = localSecret;
        this.localPublic = localPublic;
        this.localEphemeral = localEphemeral;
        this.fallbackSecret = fallbackSecret;
        this.ratchetEnabled = ratchetEnabled;
        this.advertiseRatchet = advertiseRatchet;
        this.preferPrevRoot = preferPrevRoot;
        this.allowPrevOwn = allowPrevOwn;
    }
}
