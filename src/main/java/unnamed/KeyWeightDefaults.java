/*
 * Holds a fixed map from nine ContextRunner keys to float weights: six keys weigh 1.0,
 * secondaryKey and tertiaryKey weigh 0.4, and quietKey weighs 0.01.
 */
package unnamed;

import java.util.Map;

public abstract class KeyWeightDefaults {
    public static final Map DEFAULT_KEY_WEIGHTS = Maps.mapOf(new Pair2[]{new Pair2(ContextRunner.standardKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.extendedKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.wideKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.quietKey, Float.valueOf(0.01f)), new Pair2(ContextRunner.yieldKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.upperKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.variantKey, Float.valueOf(1.0f)), new Pair2(ContextRunner.secondaryKey, Float.valueOf(0.4f)), new Pair2(ContextRunner.tertiaryKey, Float.valueOf(0.4f))});
}
