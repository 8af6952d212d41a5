/*
 * Holds one animation step: a key, an optional interpolator, a duration and a progress value that
 * callers change through setProgress. getInterpolatedProgress reads the stored progress and maps
 * it through the interpolator. getWeight is fixed at 1 unless a subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
    /**
     * Raw, uninterpolated progress. Nothing here clamps it, so any float the caller sets is passed
     * to the interpolator.
     */
    public float progress;
    public final int key;
    public final Interpolator interpolator;
    public final short durationMs;
    private final long fullDurationMs;

    public AnimationStep(int i, Interpolator interpolator, long j) {
        this.key = i;
        this.interpolator = interpolator;
        // The short field is truncated, so durations above 32767 ms wrap there. For example,
        // 40000 becomes -25536. getDuration uses the full value.
        this.durationMs = (short) (int) j;
        this.fullDurationMs = j;
    }

    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return this.fullDurationMs;
    }

    /**
     * With a null interpolator the raw progress comes back unchanged, so a linear step needs no
     * interpolator object.
     */
    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        if (timeInterpolator != null) {
            return timeInterpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getKey() {
        return this.key;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
