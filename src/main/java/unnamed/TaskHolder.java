/*
 * A Delay2 holding a mutable Task4 handle and started and running flags, which start as null and
 * false.
 */
package unnamed;

public final class TaskHolder extends Delay2 {
    public Task4 currentHandle;
    public boolean started;
    public boolean running;
}
