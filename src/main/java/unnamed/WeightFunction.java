/*
 * Appends a WeightModifier built from a checked weight to the given modifier.
 */
package unnamed;

public final class WeightFunction implements ValueTransform
{

    @Override
    public final Modifier2 transform(final Modifier2 modifier, float weight, boolean shrink)
    {
        // Written as !(weight > 0), so NaN, zero and negative weights all reach Checks.fail.
        if (!(weight > 0))
        {
            Checks.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        weight = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
        return modifier.then(new WeightModifier(weight, true));
    }

}
