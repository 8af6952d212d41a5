package unnamed;

/** A suspend lambda and flow collector that R8 merged, kind telling which: its creators hand it what it captures;
 * the bodies that its frames (DelayActionContinuation, ReturnContinuation, ...) re-enter are held by no file of this version. */
public final class DelayAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelayAction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DelayAction(Object first, Object second, Object third, Object unused, byte kind) {
        this(first, second, third, kind);
    }
}
