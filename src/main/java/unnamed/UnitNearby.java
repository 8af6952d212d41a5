package unnamed;

/** The chat settings' default translate-into callback (ChatSettingsUi.chatSettingsContent): takes the language, does nothing. */
public final class UnitNearby implements Logger2 {
    public static final UnitNearby INSTANCE = new UnitNearby();

    @Override
    public final Object invoke(Object language) {
        return UnitMarker.INSTANCE;
    }
}
