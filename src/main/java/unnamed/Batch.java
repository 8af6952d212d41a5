package unnamed;

/** A batch step of an AccountSyncFlow's messages flow, chosen by kind (SorageWriter takes kind 3). */
public final class Batch {
    public final byte kind;

    public Batch(byte kind) {
        this.kind = kind;
    }
}
