package unnamed;

/** SettingsSectionsKt.settingsScreenContent's restart: the content again with the callbacks and flags it resolved. */
public final class SettingsContentLambda implements BinaryFunction {
    public final SettingsState state;
    public final BatteryState batteryState;
    public final fe4 onBack;
    public final fe4 onProfile;
    public final fe4 onCalls;
    public final he4 onThemeModeChange;
    public final he4 onDynamicColorChange;
    public final he4 onLowPowerModeChange;
    public final he4 onWifiAwareChange;
    public final he4 onWatchChange;
    public final fe4 onRelays;
    public final fe4 onLora;
    public final fe4 onClone;
    public final fe4 onThirdMenuAction;
    public final fe4 onFourthMenuAction;
    public final fe4 onWatchSettings;
    public final fe4 onFirstMenuAction;
    public final fe4 onSecondMenuAction;
    public final fe4 onShowDialog;
    public final boolean showRelays;
    public final boolean showLora;
    public final boolean showClone;
    public final boolean dynamicColorSupported;
    public final boolean themeSupported;
    public final boolean wifiAwareSupported;
    public final fe4 onCallsLink;
    public final fe4 onStatus;
    public final SupervisedState supervisedState;
    public final UnusedState unusedState;
    public final fe4 onUnusedSettings;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;
    public final int defaults1;

    public SettingsContentLambda(SettingsState state, BatteryState batteryState, fe4 onBack, fe4 onProfile, fe4 onCalls,
            he4 onThemeModeChange, he4 onDynamicColorChange, he4 onLowPowerModeChange, he4 onWifiAwareChange,
            he4 onWatchChange, fe4 onRelays, fe4 onLora, fe4 onClone, fe4 onThirdMenuAction, fe4 onFourthMenuAction,
            fe4 onWatchSettings, fe4 onFirstMenuAction, fe4 onSecondMenuAction, fe4 onShowDialog, boolean showRelays,
            boolean showLora, boolean showClone, boolean dynamicColorSupported, boolean themeSupported,
            boolean wifiAwareSupported, fe4 onCallsLink, fe4 onStatus, SupervisedState supervisedState,
            UnusedState unusedState, fe4 onUnusedSettings, int changed, int changed1, int changed2, int defaults,
            int defaults1) {
        this.state = state;
        this.batteryState = batteryState;
        this.onBack = onBack;
        this.onProfile = onProfile;
        this.onCalls = onCalls;
        this.onThemeModeChange = onThemeModeChange;
        this.onDynamicColorChange = onDynamicColorChange;
        this.onLowPowerModeChange = onLowPowerModeChange;
        this.onWifiAwareChange = onWifiAwareChange;
        this.onWatchChange = onWatchChange;
        this.onRelays = onRelays;
        this.onLora = onLora;
        this.onClone = onClone;
        this.onThirdMenuAction = onThirdMenuAction;
        this.onFourthMenuAction = onFourthMenuAction;
        this.onWatchSettings = onWatchSettings;
        this.onFirstMenuAction = onFirstMenuAction;
        this.onSecondMenuAction = onSecondMenuAction;
        this.onShowDialog = onShowDialog;
        this.showRelays = showRelays;
        this.showLora = showLora;
        this.showClone = showClone;
        this.dynamicColorSupported = dynamicColorSupported;
        this.themeSupported = themeSupported;
        this.wifiAwareSupported = wifiAwareSupported;
        this.onCallsLink = onCallsLink;
        this.onStatus = onStatus;
        this.supervisedState = supervisedState;
        this.unusedState = unusedState;
        this.onUnusedSettings = onUnusedSettings;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.settingsScreenContent(this.state, this.batteryState, this.onBack, this.onProfile, this.onCalls,
                this.onThemeModeChange, this.onDynamicColorChange, this.onLowPowerModeChange, this.onWifiAwareChange,
                this.onWatchChange, this.onRelays, this.onLora, this.onClone, this.onThirdMenuAction,
                this.onFourthMenuAction, this.onWatchSettings, this.onFirstMenuAction, this.onSecondMenuAction,
                this.onShowDialog, this.showRelays, this.showLora, this.showClone, this.dynamicColorSupported,
                this.themeSupported, this.wifiAwareSupported, this.onCallsLink, this.onStatus, this.supervisedState,
                this.unusedState, this.onUnusedSettings, (cg4) composer, ju9.q(this.changed | 1), ju9.q(this.changed1),
                ju9.q(this.changed2), this.defaults, this.defaults1);
        return UnitMarker.INSTANCE;
    }
}
