package unnamed;

/** The block an AccountSyncFlow starts at once with its key cache (kind 1); its body is in no file of this version. */
public final class ExistingLoader {
    public final Object owner;
    public final KeyCache keyCache;
    public final Object continuation;
    public final byte kind;

    public ExistingLoader(Object owner, KeyCache keyCache, Object continuation, byte kind) {
        this.owner = owner;
        this.keyCache = keyCache;
        this.continuation = continuation;
        this.kind = kind;
    }
}
