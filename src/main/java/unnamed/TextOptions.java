/*
 * Immutable holder for an optional priority, an enabled flag and an optional tag.
 */
package unnamed;

public final class TextOptions {
    public final Integer priority;
    public final boolean enabled;
    public final String tag;

    /**
     * Bits of i select defaults: bit 1 gives a null priority, bit 2 false, bit 4 a null tag; for
     * example i = 5 keeps only enabled2.
     */
    public TextOptions(Integer priority2, boolean enabled2, String tag2, int i) {
        Integer priority3 = (i & 1) != 0 ? null : priority2;
        if ((i & 2) != 0) {
            enabled2 = false;
        }
        if ((i & 4) != 0) {
            tag2 = null;
        }
        this.priority = priority3;
        this.enabled = enabled2;
        this.tag = tag2;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTag() {
        return this.tag;
    }
}
