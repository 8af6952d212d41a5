/*
 * Stateless singleton that appends a weight element to a modifier chain after checking the weight.
 */
package unnamed;

public final class WeightedModifiers implements ScopeState {

    public static final WeightedModifiers INSTANCE = new WeightedModifiers();

    @Override
    public final Density weight(Density modifier, float f, boolean fill) {
        // Written as !(f > 0), so NaN, zero and negative weights all reach requireFailed.
        if (!(f > 0.0)) {
            Preconditions.requireFailed("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE, while a finite weight such as 2f passes
        // through unchanged.
        return modifier.B(new FloatFlagElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, fill));
    }
}
