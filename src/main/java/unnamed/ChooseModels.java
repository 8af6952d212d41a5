/*
 * Model source that hands back a fixed list of models given at construction, with equality,
 * hashing and string form all taken from that list.
 */
package unnamed;

import java.util.List;

public final class ChooseModels implements ModelSource {
    public final List models;

    public ChooseModels(List models) {
        this.models = models;
    }

    @Override
    public final List getModels() {
        return this.models;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChooseModels) {
            // Two instances are equal exactly when their lists are equal element by element in
            // order, which matches hashCode using the list hash.
            return this.models.equals(((ChooseModels) obj).models);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.models.hashCode();
    }

    @Override
    public final String toString() {
        return "Choose(models=" + this.models + ")";
    }
}
