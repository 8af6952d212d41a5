package unnamed;

/**
 * One keyframe converted for vector animation: its value as an AnimationVector and its easing. The
 * arc mode is fixed at 0, so it appears only as a constant in hashCode and toString.
 */
public final class VectorizedKeyframeSpecElementInfo {
    public final Style easing;
    public final AnimationVector vectorValue;

    public VectorizedKeyframeSpecElementInfo(AnimationVector vectorValue, Style easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VectorizedKeyframeSpecElementInfo) {
                VectorizedKeyframeSpecElementInfo vectorizedKeyframeSpecElementInfo = (VectorizedKeyframeSpecElementInfo) obj;
                // Equal when both the vector value and the easing are equal; the fixed arc mode
                // plays no part.
                return Objects2.equal(this.vectorValue, vectorizedKeyframeSpecElementInfo.vectorValue) && Objects2.equal(this.easing, vectorizedKeyframeSpecElementInfo.easing);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.vectorValue.hashCode();
        // The result is (vector hash * 31 + easing hash) * 31 + hash of the fixed arc mode value
        // 0.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (hashCode * 31)) * 31);
    }

    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
