/*
 * Builds a fixed set of channel options whose flags int is assembled from a secure switch, an
 * inherit mode and a persistence switch. Both shorter constructors pass their inputs on to the
 * four-argument one, and equals and hashCode read the same six fields.
 */
package unnamed;

public final class ChannelOptions {
    public final int flags;
    public final boolean inherit;
    public final boolean persistent;
    public final boolean shared;
    public final boolean active;
    public final short code;

    public ChannelOptions(int flags) {
        // Bit 0 of the argument picks the secure switch: flags 0 gives secure true, and flags 1
        // gives secure false.
        this((flags & 0x01) == 0, InheritMode.Inherit, true, 0);
    }

    public ChannelOptions(boolean secure) {
        this(secure, InheritMode.Inherit, true, 0);
    }

    public ChannelOptions(boolean secure, InheritMode inheritMode, boolean persistent, int flags) {
        // read but not used
        SharedDefault defaults = SharedDefaults.value;
        // Example: secure false, Inherit and persistent true give 262144 | 8 = 262152. Persistent
        // false also sets bit 9, which adds 512.
        int f = persistent ? 1 << 18 : 1 << 18 | 1 << 9;
        if (!secure) f |= 1 << 3;
        if (inheritMode == InheritMode.SecureOn) f |= 1 << 13;
        this.flags = f;
        this.inherit = inheritMode == InheritMode.Inherit;
        this.persistent = true;
        this.shared = true;
        this.active = true;
        this.code = 1002;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChannelOptions)) return false;
        ChannelOptions other = (ChannelOptions) obj;
        return flags == other.flags && inherit == other.inherit && persistent == other.persistent
            && shared == other.shared && active == other.active && code == other.code;
    }

    @Override
    public int hashCode() {
        int h = flags * 31;
        h = HashCombiner.combineBoolean(h, 31, inherit);
        h = HashCombiner.combineBoolean(h, 31, persistent);
        h = HashCombiner.combineBoolean(h, 31, shared);
        h = HashCombiner.combineBoolean(h, 31, active);
        h = HashCombiner.combineBoolean(h, 31, false);
        return (h + code) * 31;
    }
}
