package unnamed;

/** Restart of RelayComposeHelpers.relayPane: runs it again with the captured arguments and defaulted flags. */
public final class RelayPaneRestart implements BinaryFunction {
    public final UiModifier modifier;
    public final ComposableLambda2 content;
    public final int changed;
    public final int changed1;

    public RelayPaneRestart(UiModifier modifier, ComposableLambda2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayComposeHelpers.relayPane(this.modifier, this.content, (UiComposer) first, ChangedFlags.updateChangedFlags(this.changed | 1),
                this.changed1);
        return UnitMarker.INSTANCE;
    }
}
