package unnamed;

/**
 * The settings screen's default switch callbacks (SettingsSectionsKt.settingsScreenContent, kinds 2 to 6: theme,
 * dynamic colour, low power, Wi-Fi Aware, watch, when the caller passes none): take the new value, do nothing.
 */
public final class EmptyToggleAction implements he4 {
    public final byte kind;

    public EmptyToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UnitMarker.INSTANCE;
    }
}
