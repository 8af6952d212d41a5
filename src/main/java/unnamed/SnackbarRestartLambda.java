package unnamed;

/** Restart of RelayComposeHelpers.observedSnackbar: runs it again with the captured arguments. */
public final class SnackbarRestartLambda implements BinaryFunction {
    public final SnackbarHostModel host;
    public final UiModifier modifier;
    public final ComposableLambda2 content;
    public final int changed;

    public SnackbarRestartLambda(SnackbarHostModel host, UiModifier modifier, ComposableLambda2 content, int changed) {
        this.host = host;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayComposeHelpers.observedSnackbar(this.host, this.modifier, this.content, (UiComposer) first,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
