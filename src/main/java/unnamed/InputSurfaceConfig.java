/*
 * Immutable value pairing two surface edges with a list of output configs, compared and hashed
 * field by field.
 */
package unnamed;

import java.util.ArrayList;

public final class InputSurfaceConfig {

    public final oma primarySurfaceEdge;
    public final oma secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public InputSurfaceConfig(oma surfaceEdge, oma surfaceEdge2, ArrayList arrayList) {
        // Primary is checked before secondary; a null edge goes to ThrowHelper.nullPointer with
        // its field name, and the throw null after it means the constructor cannot complete
        // normally in that case.
        if (surfaceEdge != null) {
            this.primarySurfaceEdge = surfaceEdge;
            if (surfaceEdge2 != null) {
                this.secondarySurfaceEdge = surfaceEdge2;
                this.outConfigs = arrayList;
                return;
            }
            ThrowHelper.nullPointer("Null secondarySurfaceEdge");
            throw null;
        }
        ThrowHelper.nullPointer("Null primarySurfaceEdge");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only to another InputSurfaceConfig whose three fields are all equal; any other
        // type is unequal.
        if (obj instanceof InputSurfaceConfig) {
            InputSurfaceConfig inputSurfaceConfig = (InputSurfaceConfig) obj;
            if (this.primarySurfaceEdge.equals(inputSurfaceConfig.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(inputSurfaceConfig.secondarySurfaceEdge) && this.outConfigs.equals(inputSurfaceConfig.outConfigs)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 1000003: the running value is XORed with each field's
        // hash and multiplied before the next, so configs that are equal hash equally.
        return ((((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.secondarySurfaceEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{primarySurfaceEdge=" + this.primarySurfaceEdge + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
