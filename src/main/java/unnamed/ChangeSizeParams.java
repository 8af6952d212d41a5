/*
 * Immutable value holder for a size-change setup: an alignment mapper, a size callback, an
 * animation spec and a clip flag. Two instances are equal when all four fields match. The hash
 * mixes the same four fields, and the string form labels the whole as "ChangeSize(...)".
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class ChangeSizeParams {
    public final CoordinateMapper alignment;
    public final Callback3 size;
    public final AnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSizeParams(CoordinateMapper alignment, Callback3 size, AnimationSpec animationSpec, boolean clip) {
        super();
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Clip is
     * compared last, as a plain primitive.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ChangeSizeParams)) {
            return false;
        } else {
            ChangeSizeParams that = (ChangeSizeParams)other;
            if(!Objects2.areEqual(this.alignment, that.alignment)) {
                return false;
            } else if(!Objects2.areEqual(this.size, that.size)) {
                return false;
            } else if(!Objects2.areEqual(this.animationSpec, that.animationSpec)) {
                return false;
            } else {
                return this.clip == that.clip;
            }
        }
    }

    public int hashCode() {
        // The hash is ((alignment·31 + size)·31 + spec)·31 + Boolean.hashCode(clip), where clip
        // adds 1231 for true and 1237 for false. The three reference fields are dereferenced, so
        // they must be non-null whenever the object is hashed.
        return Boolean.hashCode(this.clip) + (this.animationSpec.hashCode() + (this.size.hashCode() + this.alignment.hashCode() * 31) * 31) * 31;
    }

    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
