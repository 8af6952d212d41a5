/*
 * Holds a shared default scheduler, taken from ComposeGroup.DEFAULT when the class loads.
 */
package unnamed;

public abstract class SchedulerDefaults {
    public static final ComposeGroup DEFAULT_SCHEDULER;

    static {
        DEFAULT_SCHEDULER = ComposeGroup.DEFAULT;
    }
}
