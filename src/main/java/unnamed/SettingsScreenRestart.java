package unnamed;

/** SettingsSectionsKt.settingsScreen's restart: the screen again with its eleven callbacks and the view model it used. */
public final class SettingsScreenRestart implements BinaryFunction {
    public final fe4 onBack;
    public final fe4 onProfile;
    public final fe4 onCalls;
    public final fe4 onRelays;
    public final fe4 onLora;
    public final fe4 onClone;
    public final fe4 onThirdMenuAction;
    public final fe4 onFourthMenuAction;
    public final fe4 onWatchSettings;
    public final fe4 onFirstMenuAction;
    public final fe4 onSecondMenuAction;
    public final SettingsViewModel viewModel;
    public final int changed;

    public SettingsScreenRestart(fe4 onBack, fe4 onProfile, fe4 onCalls, fe4 onRelays, fe4 onLora, fe4 onClone,
            fe4 onThirdMenuAction, fe4 onFourthMenuAction, fe4 onWatchSettings, fe4 onFirstMenuAction,
            fe4 onSecondMenuAction, SettingsViewModel viewModel, int changed) {
        this.onBack = onBack;
        this.onProfile = onProfile;
        this.onCalls = onCalls;
        this.onRelays = onRelays;
        this.onLora = onLora;
        this.onClone = onClone;
        this.onThirdMenuAction = onThirdMenuAction;
        this.onFourthMenuAction = onFourthMenuAction;
        this.onWatchSettings = onWatchSettings;
        this.onFirstMenuAction = onFirstMenuAction;
        this.onSecondMenuAction = onSecondMenuAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.settingsScreen(this.onBack, this.onProfile, this.onCalls, this.onRelays, this.onLora, this.onClone,
                this.onThirdMenuAction, this.onFourthMenuAction, this.onWatchSettings, this.onFirstMenuAction,
                this.onSecondMenuAction, this.viewModel, (cg4) composer, ju9.q(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
