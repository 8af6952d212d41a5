package unnamed;

/** A suspend lambda and flow collector that R8 merged, kind telling which: its creators hand it what it captures;
 * the bodies that its frames (DelayActionContinuation, ReturnContinuation, ...) re-enter are held by no file of this version. */
public final class DelayAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** completion is the continuation a suspend lambda is created with (null until it is invoked). */
    public DelayAction(Object first, Object second, Object completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    public DelayAction(Object first, Object second, Object third, Object completion, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
