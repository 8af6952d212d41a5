package unnamed;

/**
 * Dispatches one event to the registry, at most once.
 */
public final class it9 implements Runnable {
    public boolean Y;
    public final rw5 s;
    public final yv5 X;

    public it9(rw5 target, yv5 task) {
        this.s = target;
        this.X = task;
    }

    @Override
    public final void run() {
        if (Y) return;
        s.d(X);
        Y = true;
    }
}
