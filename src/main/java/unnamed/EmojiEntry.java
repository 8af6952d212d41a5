/*
 * Immutable emoji record holding a numeric id, a name and an enabled flag.
 */
package unnamed;

public final class EmojiEntry
{
    public final String name;
    public final long id;
    public final boolean enabled;

    /**
     * The two-argument form leaves enabled false.
     */
    public EmojiEntry(final long id, final String name) {
        this(id, name, false);
    }

    public EmojiEntry(final long id, final String name, final boolean enabled) {
        super();
        // The name must be non-null. getClass throws NullPointerException on null before any field
        // is set.
        name.getClass();
        this.name = name;
        this.id = id;
        this.enabled = enabled;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }
}
