package unnamed;

/** An event of a chat query with its code; ThrowableResult is one with the failure's cause. */
public abstract class ChatEvent {
    public final int code;

    public ChatEvent(int code) {
        this.code = code;
    }
}
