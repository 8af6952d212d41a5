/*
 * Base for named entries that have a parent and a required flag, do their work through execute,
 * and print as their name.
 */
package unnamed;

public abstract class NamedEntry {

    public lsa parent;

    public final String name;
    public final boolean required;

    public long lastSeenMillis;

    public NamedEntry(String name, boolean required) {
        this.name = name;
        this.required = required;
        // Starts at -1, a value below any real millisecond timestamp.
        this.lastSeenMillis = -1L;
    }

    public abstract long execute();

    @Override
    public final String toString() {
        return this.name;
    }
}
