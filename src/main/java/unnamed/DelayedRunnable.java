/*
 * Base for runnables that carry a time in milliseconds and a repeat flag; subclasses supply run,
 * and both fields stay writable.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long timeMillis;
    public boolean repeating;

    public DelayedRunnable(long time, boolean repeating) {
        super();
        this.timeMillis = time;
        this.repeating = repeating;
    }
}
