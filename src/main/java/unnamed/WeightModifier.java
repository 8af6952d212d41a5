/*
 * Chains a weight element onto a modifier after checking that the weight is positive.
 */
package unnamed;

public final class WeightModifier implements ScopeState {
    @Override
    public final db7 applyWeight(db7 density, float f, boolean z) {
        // Written as !(f > 0) so that NaN fails too; an infinite weight is capped at
        // Float.MAX_VALUE before chaining.
        if (!(f > 0.0d)) {
            Preconditions.failArgument("invalid weight; must be greater than zero");
        }
        return density.then(new FloatFlagElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, z));
    }
}
