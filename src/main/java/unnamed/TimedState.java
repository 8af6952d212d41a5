/*
 * BaseState subclass that adds an IndirectPointerState host and a long start time.
 */
package unnamed;

public final class TimedState extends BaseState {
    public IndirectPointerState host;
    public long startTime;
}
