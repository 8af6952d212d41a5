package unnamed;

import app.valtalio.knit.R;

/**
 * The settings screen's start-over card body (kind 4, SettingsSectionsKt.cloneRow): one Start over button that
 * runs the card's action (settingsScreen's dialog, whose confirm clears the app's data).
 */
public final class CloneContent implements BinaryFunction {
    public final fe4 onClick;
    public final byte kind;

    public CloneContent(fe4 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        Buttons.textButton(this.onClick, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.storage_start_over_action), composer, 805306368, 510);
        return UnitMarker.INSTANCE;
    }
}
