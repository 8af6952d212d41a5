package unnamed;

/**
 * Stand-in: kotlinx.coroutines' scheduler limits under the code's name; the largest pool the scheduler supports.
 */
public final class SchedulerConstants {
    public static final int maxPoolSize = (1 << 21) - 2;
}
