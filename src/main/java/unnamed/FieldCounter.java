package unnamed;

public final class FieldCounter {
    public final byte t;
    public final Object obj;

    public FieldCounter(Object obj, byte t) {
        this.t = t;
        this.obj = obj;
    }

    /**
     * A kind of 0 means the object is a Composer; any other value means a PeerTracker.
     */
    public final void decrement() {
        switch (this.t) {
            case 0:
                ((Composer) this.obj).count--;
                return;
            default:
                ((PeerTracker) this.obj).count--;
                return;
        }
    }

    /**
     * Same dispatch as decrement; the counter has no bounds check and may go negative.
     */
    public final void increment() {
        switch (this.t) {
            case 0:
                ((Composer) this.obj).count++;
                return;
            default:
                ((PeerTracker) this.obj).count++;
                return;
        }
    }
}
