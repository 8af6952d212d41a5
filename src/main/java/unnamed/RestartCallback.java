package unnamed;

/** The chat settings route's restart (kind 17): ChatSettingsUi.chatSettingsRoute again with its back action and view model. */
public final class RestartCallback implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final Clock onBack;
    public final RelayHost relayHost;

    public RestartCallback(byte kind, int changed, Clock onBack, RelayHost relayHost) {
        this.kind = kind;
        this.changed = changed;
        this.onBack = onBack;
        this.relayHost = relayHost;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatSettingsUi.chatSettingsRoute(this.onBack, this.relayHost, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
