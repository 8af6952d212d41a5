package unnamed;

/** The messages stage of an AccountSyncFlow: the state, the conversation flow and the batch step it is built over, by kind. */
public final class SorageWriter {
    public final ChatMessagesState state;
    public final Object source;
    public final Batch batch;
    public final byte kind;

    public SorageWriter(ChatMessagesState state, Object source, Batch batch, byte kind) {
        this.state = state;
        this.source = source;
        this.batch = batch;
        this.kind = kind;
    }
}
