package unnamed;

/**
 * Restart of FieldLogScreen.FieldLogRoute (kind 29, the one this version makes): runs it again with the captured
 * back action and view model, forcing the changed bit.
 */
public final class RouteLambda implements BinaryFunction {
    public final byte kind;
    public final int changed;
    public final fe4 onBack;
    public final ChatSyncSource viewModel;

    public RouteLambda(byte kind, int changed, fe4 onBack, ChatSyncSource viewModel) {
        this.kind = kind;
        this.changed = changed;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        FieldLogScreen.FieldLogRoute(this.onBack, this.viewModel, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
