package unnamed;

/** The message list state an AccountSyncFlow builds its messages flow over (SorageWriter); nothing of it is read. */
public final class ChatMessagesState {
}
