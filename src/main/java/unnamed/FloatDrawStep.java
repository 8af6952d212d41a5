/*
 * A composable step that draws with a stored float scale when called with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatDrawStep implements Function2 {
    public final float scale;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The render call gets changed flags taken from 1, not from the Integer the caller passed
        // in.
        final int n = ComposeUtilsKt.updateChangedFlags(1);
        ContextRunner2.render(scale, composer, n);
        return Unit.INSTANCE;
    }

    public FloatDrawStep(final float scale, final int n) {
        this.scale = scale;
    }
}
