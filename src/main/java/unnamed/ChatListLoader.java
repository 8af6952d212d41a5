package unnamed;

/** The transform an AccountSyncFlow combines its six flows with (kind 1); its body is in no file of this version. */
public final class ChatListLoader {
    public final Object owner;
    public final Object continuation;
    public final byte kind;

    public ChatListLoader(Object owner, Object continuation, byte kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
