/*
 * Holds a priority, a timestamp and an enabled flag; it defines no equals or hashCode, so
 * instances compare by identity.
 */
package unnamed;

public final class Ticket {
    public final long timestamp;

    public final boolean enabled;

    public final int priority;

    public Ticket(int priority, long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.priority = priority;
    }
}
