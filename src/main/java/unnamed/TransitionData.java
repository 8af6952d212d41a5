/*
 * Immutable bundle of optional fade, slide, size-change and scale specs, a hold flag and a map of
 * extra effects, with value equality over all six fields. The second constructor takes a bit mask
 * in which each set bit marks one argument to be nulled out or replaced.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

    public final FadeSpec fade;

    public final SlideSpec slide;

    public final ChangeSizeSpec changeSize;

    public final ScaleSpec scale;

    public final boolean hold;

    /**
     * Must be non-null, because hashCode calls its hashCode directly. The mask constructor
     * substitutes DefaultMaps.EMPTY when bit 64 is set.
     */
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. Bit 32 makes hold false, and
     * hold is true otherwise. Bit 64 replaces effectsMap with DefaultMaps.EMPTY, and bit 16 is not
     * read. Example: mask 33 gives a null fade and hold false, and keeps the rest.
     */
    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 32) == 0, (mask & 64) != 0 ? DefaultMaps.EMPTY : effectsMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransitionData)) {
            return false;
        } else {
            TransitionData data = (TransitionData) other;
            if (!Objects2.equal(this.fade, data.fade)) {
                return false;
            } else if (!Objects2.equal(this.slide, data.slide)) {
                return false;
            } else if (!Objects2.equal(this.changeSize, data.changeSize)) {
                return false;
            } else if (!Objects2.equal(this.scale, data.scale)) {
                return false;
            } else if (this.hold != data.hold) {
                return false;
            } else {
                return Objects2.equal(this.effectsMap, data.effectsMap);
            }
        }
    }

    /**
     * Folds the nullable specs in order with multiplier 31, counting 0 for a missing one, so equal
     * objects under equals hash alike.
     */
    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int scaleHash = 0;
        int result;
        if (fadeSpec == null) {
            result = 0;
        } else {
            result = fadeSpec.hashCode();
        }

        result = result * 31;
        SlideSpec slideSpec = this.slide;
        int partHash;
        if (slideSpec == null) {
            partHash = 0;
        } else {
            partHash = slideSpec.hashCode();
        }

        result += partHash;
        int multiplier = 31;
        result *= multiplier;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        if (changeSizeSpec == null) {
            partHash = 0;
        } else {
            partHash = changeSizeSpec.hashCode();
        }

        result += partHash;
        result *= multiplier;
        ScaleSpec scaleSpec = this.scale;
        if (scaleSpec != null) {
            scaleHash = scaleSpec.hashCode();
        }

        // 961 = 31 * 31: the always-null veil slot contributes nothing
        return HashCombiner.combine((result + scaleHash) * 961, multiplier, this.hold) + this.effectsMap.hashCode();
    }

    /**
     * Prints each spec through its own toString, and "null" for any that is absent.
     */
    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
