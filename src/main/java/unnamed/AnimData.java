/*
 * Pairs an Animatable with a start size held as a long and gives the pair value semantics.
 * Equality compares the Animatable by reference and the size through LongValue, the hash combines
 * both, and toString shows the size through LongValue's display form.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnimData {
    public final Animatable anim;
    /**
     * Unlike anim, this field can be reassigned; because it feeds hashCode, changing it while the
     * object sits in a hashed collection changes its hash.
     */
    public long startSize;

    public AnimData(Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other)
            return true;
        if (!(other instanceof AnimData))
            return false;
        AnimData animData = (AnimData) other;
        if (this.anim != animData.anim)
            return false;
        if (!LongValue.areEqual(this.startSize, animData.startSize))
            result = false;
        return result;
    }

    public final int hashCode() {
        int i = this.anim.hashCode();
        long size = this.startSize;
        return i * 31 + Long.hashCode(size);
    }

    public final String toString() {
        String s = LongValue.toDisplayString(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + s + ")";
    }
}
