package unnamed;

import androidx.room.RoomDatabase;

public final class SessionState {
    /**
     * Each group DAO binds one database; the codec is always created with kind 1.
     */
    public static final SessionStateCompanion Companion = new SessionStateCompanion();
    public final RoomDatabase transport;
    public final ByteCodec codec;

    public SessionState(RoomDatabase coroutineDispatcher) {
        this.transport = coroutineDispatcher;
        // A new codec is built for each session state and is not shared.
        this.codec = new ByteCodec((byte) 1);
    }
}
