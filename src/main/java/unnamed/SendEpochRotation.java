package unnamed;

/** A session with a new send epoch (RatchetSessionCipher.rotateSendingKey, createSession) and that epoch. */
public final class SendEpochRotation {
    public final SessionState2 session;
    public final EpochInfo epochInfo;

    public SendEpochRotation(SessionState2 session, EpochInfo epochInfo) {
        this.session = session;
        this.epochInfo = epochInfo;
    }
}
