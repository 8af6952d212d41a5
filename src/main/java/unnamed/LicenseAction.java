package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The licence text screen's two lambdas (KeyEncoder.LicenseScreen, LicenseText): built with the licence and the back
 * callback, its top bar (the title and the back button); built with the changed flags too, LicenseScreen's restart
 * block. Guess: the title is the About screen's "License", as the entry has no name of its own.
 */
public final class LicenseAction implements BinaryFunction, Function2 {
    public final AssetRequest licenseType;
    public final Clock2 onBack;
    public final int changed;
    public final boolean restart;

    public LicenseAction(AssetRequest licenseType, Clock2 onBack) {
        this.licenseType = licenseType;
        this.onBack = onBack;
        this.changed = 0;
        this.restart = false;
    }

    public LicenseAction(AssetRequest licenseType, Clock2 onBack, int changed) {
        this.licenseType = licenseType;
        this.onBack = onBack;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (this.restart) {
            KeyEncoder.LicenseScreen(this.licenseType, this.onBack, (UiComposer) composer, ComposeUtilsKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        TextComposables.Text(StringResources.get(app.valtalio.knit.R.string.about_license, c), null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton((fe4) this.onBack, app.valtalio.knit.R.string.action_back, c);
        return kotlin.Unit.INSTANCE;
    }
}
