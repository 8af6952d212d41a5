/*
 * Captures a dispatcher, state, time and payload so that one dispatcher call can run later as a
 * Runnable; the tag picks which dispatcher method runs, and the payload is cast to match.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {
    public final PresenterDispatcher dispatcher;
    public final PresenterState state;
    public final long time;
    public final Bounded payload;
    public final byte tag;

    public DeferredDispatch(PresenterDispatcher presenterDispatcher, PresenterState presenterState, long j, Bounded bounded, byte i) {
        this.tag = i;
        this.dispatcher = presenterDispatcher;
        this.state = presenterState;
        this.time = j;
        this.payload = bounded;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 selects dispatchPositioned and every other value selects dispatchSession.
        switch (this.tag) {
            case 0:
                // A payload of the wrong type for the tag throws ClassCastException when run, not
                // at construction.
                this.dispatcher.dispatchPositioned(this.state, this.time, (Positioned) this.payload);
                break;
            default:
                this.dispatcher.dispatchSession(this.state, this.time, (Session) this.payload);
                break;
        }
    }
}
