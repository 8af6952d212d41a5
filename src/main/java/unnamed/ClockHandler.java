package unnamed;

/**
 * MediaUiUtils.LoraSetupBody's restart (kind 0 from its early return, 1 from its end): reruns the set-up card. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class ClockHandler implements ve4 {
    public final LoraRadioUiState state;
    public final fe4 onSetUp;
    public final fe4 onSetupDedicated;
    public final fe4 onSwitchShared;
    public final fe4 onRename;
    public final fe4 onRestore;
    public final fe4 onDismissOutcome;
    public final int changed;
    public final byte kind;

    public ClockHandler(LoraRadioUiState state, fe4 onSetUp, fe4 onSetupDedicated, fe4 onSwitchShared, fe4 onRename, fe4 onRestore, fe4 onDismissOutcome, int changed, byte kind) {
        this.state = state;
        this.onSetUp = onSetUp;
        this.onSetupDedicated = onSetupDedicated;
        this.onSwitchShared = onSwitchShared;
        this.onRename = onRename;
        this.onRestore = onRestore;
        this.onDismissOutcome = onDismissOutcome;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSetupBody(this.state, this.onSetUp, this.onSetupDedicated, this.onSwitchShared, this.onRename, this.onRestore, this.onDismissOutcome, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
