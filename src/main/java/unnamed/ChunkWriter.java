/*
 * Two-argument callback that captures a chunk row's arguments and, when invoked, calls
 * Helpers.chunkRow again with them and the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the chunk row with the captured arguments.
 */
public final class ChunkWriter implements Function2 {
    public final Callback0 action;
    public final ChunkModifier modifier;
    public final ChunkState state;
    public final long primaryValue;
    public final long secondaryValue;
    public final ChunkOptions options;

    public ChunkWriter(Callback0 action, ChunkModifier modifier, ChunkState state, long primaryValue,
            long secondaryValue, ChunkOptions options, int flags) {
        this.action = action;
        this.modifier = modifier;
        this.state = state;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.options = options;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) first;
        // The changed flags come from a fixed constant, and the second invoke argument is never
        // read.
        int changed = ComposeFlags.updateChangedFlags(12582961);
        Helpers.chunkRow(action, modifier, state, primaryValue, secondaryValue, options, composer, changed);
        return UnitValue.INSTANCE;
    }
}
