package unnamed;

import app.valtalio.knit.R;

/**
 * The backup screen's top bar (ComposeUtils.BackupScreenContent): its title and the back button. Onboarding shows
 * the same bar (guess: no string of the tree names another).
 */
public final class BackupTopBar implements BinaryFunction {
    public final boolean onboarding;
    public final Clock onBack;

    public BackupTopBar(boolean onboarding, Clock onBack) {
        this.onboarding = onboarding;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Clock onBack = this.onBack;
        fe4 onClick = new fe4() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        };
        TextComposables.Text(StringResources.get(R.string.settings_backup_title, c), null, 0L, null, 0L, null, null,
                null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton(onClick, R.string.action_back, c);
        return UnitMarker.INSTANCE;
    }
}
