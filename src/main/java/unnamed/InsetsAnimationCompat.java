/*
 * Adapts a platform WindowInsetsAnimation to AnimationStep. The wrapper forwards alpha as the
 * weight, the duration, the interpolated fraction and the type mask as the key, and passes
 * progress to setFraction. The base is built with zero and null values, and the overridden members
 * read the wrapped animation instead.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends AnimationStep {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float getWeight() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getKey() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float progress) {
        this.animation.setFraction(progress);
    }
}
