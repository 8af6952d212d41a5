package unnamed;

public final class SessionState {
    /**
     * Each state binds one dispatcher; the codec is always created with kind 1.
     */
    public static final SessionStateCompanion Companion = new SessionStateCompanion();
    public final CoroutineDispatcher transport;
    public final ByteCodec codec;

    public SessionState(CoroutineDispatcher coroutineDispatcher) {
        this.transport = coroutineDispatcher;
        // A new codec is built for each session state and is not shared.
        this.codec = new ByteCodec((byte) 1);
    }
}
