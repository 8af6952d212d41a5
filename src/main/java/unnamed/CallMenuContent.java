package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function2;

/**
 * The chat menu's call item (ChatMenuComposable; written from its call): kind 4 its label, 5 its icon, each for a live
 * call (flag set, chat_call_menu) or a walkie-talkie one.
 */
public final class CallMenuContent implements Function2 {
    public final byte kind;
    public final boolean live;

    public CallMenuContent(byte kind, boolean live) {
        this.kind = kind;
        this.live = live;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        if (this.kind == 4) {
            PanelBuilder.text(StringResources.stringResource(this.live ? R.string.chat_call_start : R.string.call_walkie_pill,
                    composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            IconComposables.Icon(LazyFactory.menuIcon(), null, null, 0L, composer, 48, 12);
        }
        return UnitMarker.INSTANCE;
    }
}
