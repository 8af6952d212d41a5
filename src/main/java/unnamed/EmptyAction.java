package unnamed;

/**
 * The settings screen's default row actions (SettingsSectionsKt.settingsScreenContent, kinds 4 to 15, one for
 * each row or menu action that the caller passes none for): do nothing.
 */
public final class EmptyAction implements fe4 {
    public final byte kind;

    public EmptyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitMarker.INSTANCE;
    }
}
