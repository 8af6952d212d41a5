/*
 * Composable callback that renders FirstAndLastMet with the stored content and the composer it is
 * given, passing expandBits(9) as the flags. Both switch branches make the same call, so the mode
 * byte does not change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteModeInvoker implements Function2 {
    public final byte mode;
    public final ComposableLambda2 content;

    public ByteModeInvoker(ComposableLambda2 content, int flags, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda2 content = this.content;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        switch(mode) {
            case 0:
                ProfileDetailsScreens.FirstAndLastMet(content, composer, ComposeUtilsKt.expandBits(9));
                return unit;
            default:
                ProfileDetailsScreens.FirstAndLastMet(content, composer, ComposeUtilsKt.expandBits(9));
                return unit;
        }
    }
}
