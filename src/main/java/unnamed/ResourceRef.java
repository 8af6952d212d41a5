/*
 * IntBuffer value that prints as a named symbol when a StyleCache knows it, and otherwise formats
 * the raw value with bit size 8. Equality and hashing use only the int value.
 */
package unnamed;

public final class ResourceRef extends IntBuffer {
    @Override
    public String toString() {
        StyleCache styleCache = (StyleCache) lookup(StyleCache.class);
        TypeEntry entry = null;
        // With no StyleCache or no matching symbol, entry stays null and toString falls through to
        // FlagFormatter.
        if (styleCache != null) {
            entry = styleCache.findSymbol(this.value);
        }
        if (entry != null) return entry.toDisplayString((StyleCache) lookup(StyleCache.class), null);
        int bitSize = 8;
        int value = this.value;
        return FlagFormatter.format(value, bitSize);
    }

    public ResourceRef(boolean z) {
        super(z);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ResourceRef)) return false;
        ResourceRef resourceRef = (ResourceRef) obj;
        int value = this.value;
        return value == resourceRef.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
