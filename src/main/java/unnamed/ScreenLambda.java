package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that serves many unrelated callbacks, and the classId given at construction picks
 * which body runs on each invoke. Here: id 29, the donate screen's top bar, and id 27, the chat list menu's "Share the app" label; the first
 * commit's other ids 0 to 28 and its default (factory bodies, checks, composable bodies of other screens) wait in the
 * piece ScreenLambda.2.java.
 */
public final class ScreenLambda implements Function2 {
    public final byte classId;
    public final Clock onBack;

    /**
     * Id 29, the donate screen's top bar (DonateOptions.donateScreen): onBack is the screen's back callback.
     */
    public ScreenLambda(Clock onBack, byte classId) {
        this.classId = classId;
        this.onBack = onBack;
    }

    /** Id 27, the menu item's label. */
    public ScreenLambda(byte classId) {
        this.classId = classId;
        this.onBack = null;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // The id is fixed at construction, so one instance always runs the same branch. A new id
        // needs a new case here, or it takes the default composable path and the casts there fail
        // when the arguments are not a Composer and an Integer.
        switch (this.classId) {
            case 27: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ActionButton.show(StringResources.stringResource(R.string.share_app_menu, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The donate screen's title and its back button, as the other screens' top bars show them.
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text(StringResources.get(R.string.donate_title, composer), null, 0L, null, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
                    Buttons.textButton(this.onBack, null, false, null, null, null, TranslationBannerLambda.label(R.string.action_back),
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
