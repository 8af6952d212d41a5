package unnamed;

/**
 * Restart of two RelayComposeHelpers panes, by kind: 18 editableTextPane (modifier, editor state, content), 19
 * snackbarPane (message, modifier, content); runs it again with the captured arguments.
 */
public final class ModifierContentRestart implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final ComposableLambda2 content;
    public final int changed;
    public final byte kind;

    public ModifierContentRestart(Object first, Object second, ComposableLambda2 content, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        if (this.kind == 18) {
            RelayComposeHelpers.editableTextPane((UiModifier) this.first, (EditorState) this.second, this.content, (UiComposer) composer,
                    flags);
        } else {
            RelayComposeHelpers.snackbarPane((SnackbarMessage) this.first, (UiModifier) this.second, this.content, (UiComposer) composer,
                    flags);
        }
        return UnitMarker.INSTANCE;
    }
}
