/*
 * Value type for a set of wanted models: the list take, a byte count and a label. Equality,
 * hashing and toString all cover these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModelsWanted {

    public final ArrayList take;

    public final long bytes;

    public final String label;

    public ModelsWanted(long bytes, String label, ArrayList take) {
        this.take = take;
        this.bytes = bytes;
        this.label = label;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored ArrayList itself as a List, not a copy.
     */
    public final List getTake() {
        return this.take;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelsWanted)) {
            return false;
        }
        ModelsWanted other = (ModelsWanted) obj;
        // All three fields must match, and take is compared element by element through
        // ArrayList.equals.
        if (!this.take.equals(other.take) || this.bytes != other.bytes || !this.label.equals(other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes take's hash times 31 with bytes through Hashing.hashLong, then adds label's hash.
        // It uses the same fields as equals, so equal objects hash equally.
        return this.label.hashCode() + Hashing.hashLong(this.bytes, this.take.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ModelsWanted(take=" + this.take + ", bytes=" + this.bytes + ", label=" + this.label + ")";
    }
}
