/*
 * Mutable record of a named pending item. create and skip are fixed at construction. lastAttempt
 * starts at 0 and state starts as PENDING, and both can change later.
 */
package unnamed;

public final class PendingEntry {
    public final long create;
    public long lastAttempt;
    public final String name;
    public final boolean skip;
    public AttachState state;

    public PendingEntry(long timestamp, String name, boolean skip) {
        this.name = name;
        this.create = timestamp;
        this.skip = skip;
        this.state = AttachState.PENDING;
    }
}
