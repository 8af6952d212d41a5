/*
 * Modifier element that carries a positive aspect ratio into its node state: createState copies it
 * into a new state, and process copies it into an existing one on update.
 */
package unnamed;

final class AspectRatioModifier extends AbstractHandler {
    public final float aspectRatio;

    public AspectRatioModifier(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // The negated comparison also rejects NaN, since NaN > 0 is false, along with zero and
        // negatives.
        if (!(aspectRatio > 0.0f)) {
            Preconditions.check("aspectRatio " + aspectRatio + " must be > 0");
        }
    }

    @Override
    public ComposeBase createState() {
        AspectRatioState state = new AspectRatioState();
        state.aspectRatio = aspectRatio;
        return state;
    }

    @Override
    public void process(ComposeBase state) {
        ((AspectRatioState) state).aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        AspectRatioModifier aspectRatioModifier = (AspectRatioModifier) (other instanceof AspectRatioModifier ? other : null);
        if (aspectRatioModifier == null || this.aspectRatio != aspectRatioModifier.aspectRatio) return false;
        aspectRatioModifier.getClass();
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only the ratio plus a fixed constant, matching equals, which compares only
        // the ratio.
        return Float.hashCode(this.aspectRatio) * 31 + 1237;
    }
}
