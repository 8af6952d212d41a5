package unnamed;

// protobuf-lite's message builder (GeneratedMessageLite.Builder): s the default instance, X the message built.
public abstract class vj2 {
    public final Object s;
    public Object X;

    public vj2(Object defaultInstance) {
        this.s = defaultInstance;
        this.X = defaultInstance;
    }

    /** Ensures the builder's message may be edited before a change. */
    public void e() {
    }

    public Object d_2() {
        return this;
    }
}
