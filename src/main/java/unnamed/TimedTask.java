/*
 * Base Runnable carrying a mutable time in milliseconds and a repeating flag.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public long timeMillis;
    public boolean repeating;

    public TimedTask(long timeMillis, boolean repeating) {
        this.timeMillis = timeMillis;
        this.repeating = repeating;
    }
}
