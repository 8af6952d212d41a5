/*
 * Composable callback that replays one render call with the values captured at construction:
 * invoke casts its first argument to the composer, only unboxes the second as an Integer, and
 * calls ContentComposable.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionHolder implements Function2 {
    public final boolean flag;
    public final long longValue;
    public final Clock2 first;
    public final Clock2 second;
    public final int changed;

    public CompositionHolder(boolean flag, long longValue, Clock2 first, Clock2 second, int changed) {
        this.flag = flag;
        this.longValue = longValue;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerState composer = (ComposerState) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit of changed is set before expansion, and the incoming flags argument plays
        // no part in the bits passed on.
        int expandBits = ComposeUtilsKt.expandBits(this.changed | 1);
        ContentComposable.render(this.flag, this.longValue, this.first, this.second, composer, expandBits);
        return UnitValue.INSTANCE;
    }
}
