/*
 * An EdgeEffect that sums extra pull passed to accumulatePull and triggers a release once the
 * sum's magnitude passes a density-scaled threshold. Every pull, absorb and release through this
 * class resets the sum.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public final float releaseThreshold;
    public float pullDistance;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // The threshold is one unit of the density from ChannelFactory.get, so density 2.75 gives
        // a threshold of 2.75.
        this.releaseThreshold = ChannelFactory.get(context).density * 1.0F;
    }
    public final void accumulatePull(float v) {
        pullDistance += v;
        // Pulls of either sign add together. For example, a running total of -3 against a
        // threshold of 2.75 triggers onRelease, which also clears the total.
        if (Math.abs(pullDistance) > releaseThreshold) {
            onRelease();
        }

    }

    @Override
    public final void onAbsorb(int i) {
        pullDistance = 0.0F;
        super.onAbsorb(i);
    }
    @Override
    public final void onPull(float f, float v1) {
        pullDistance = 0.0F;
        super.onPull(f, v1);
    }

    @Override
    public final void onPull(float f) {
        pullDistance = 0.0F;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0F;
        super.onRelease();
    }
}
