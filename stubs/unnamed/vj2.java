package unnamed;

// protobuf-lite's message builder (GeneratedMessageLite.Builder): s the default instance, X the message built.
public abstract class vj2 {
    public final Object s;
    public Object X;

    public vj2(Object defaultInstance) {
        this.s = defaultInstance;
        this.X = defaultInstance;
    }

    /** Called before each change; the message is edited in place (protobuf-lite's copy-on-write needs the message
     *  base, Owner2, which no file of this version declares). */
    public void e() {
    }

    public Object d_2() {
        return this;
    }
}
