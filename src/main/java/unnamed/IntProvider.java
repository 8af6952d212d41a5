package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's title given as a string resource (ChatRelayContent's LoRa reach dialog): the string as text. */
public final class IntProvider implements Function2 {
    public final int res;

    public IntProvider(int res) {
        this.res = res;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PanelBuilder.text(StringResources.stringResource(this.res, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
