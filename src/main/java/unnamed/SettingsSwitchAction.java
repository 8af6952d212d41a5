/*
 * A composable lambda that renders one of two pieces of content for the stored modifier, chosen by
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsSwitchAction implements Function2 {
    public final byte kind;
    public final Modifier modifier;

    public SettingsSwitchAction(final Modifier modifier, final int bitmask, final byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(final Object p0, final Object p1) {
        final byte kind = this.kind;
        final Unit result = Unit.INSTANCE;
        final Modifier modifier = this.modifier;
        final Composer composer = (Composer) p0;
        // Kind 0 renders AlignmentFactory content, and every other kind falls to SecondaryContent.
        // Both paths return Unit, and of the two arguments only the composer p0 is read.
        switch (kind) {
            case 0: {
                AlignmentFactory.render(modifier, composer, ComposeUtilsKt.expandBits(1));
                return result;
            }
            default: {
                SecondaryContent.render(modifier, composer, ComposeUtilsKt.expandBits(7));
                return result;
            }
        }
    }
}
