package unnamed;

/**
 * MediaUiUtils.LoraSetupContent's restart: on recomposition it reruns the screen with the same state and
 * callbacks. Declared nowhere in the first commit; written from its one creation.
 */
public final class ScreenContentOuter implements ve4 {
    public final LoraRadioUiState state;
    public final fe4 onBack;
    public final he4 onToggle;
    public final he4 onToggleDms;
    public final he4 onToggleRoom;
    public final he4 onPickBoard;
    public final fe4 onForgetBoard;
    public final he4 onShowAllBoards;
    public final fe4 onDismissOutcome;
    public final fe4 onAskSetup;
    public final fe4 onAskSetupDedicated;
    public final fe4 onSwitchShared;
    public final fe4 onDismissSetup;
    public final fe4 onSetUpBoard;
    public final fe4 onRestoreBoard;
    public final int changed;
    public final int defaults;

    public ScreenContentOuter(LoraRadioUiState state, fe4 onBack, he4 onToggle, he4 onToggleDms, he4 onToggleRoom,
            he4 onPickBoard, fe4 onForgetBoard, he4 onShowAllBoards, fe4 onDismissOutcome, fe4 onAskSetup,
            fe4 onAskSetupDedicated, fe4 onSwitchShared, fe4 onDismissSetup, fe4 onSetUpBoard, fe4 onRestoreBoard,
            int changed, int defaults) {
        this.state = state;
        this.onBack = onBack;
        this.onToggle = onToggle;
        this.onToggleDms = onToggleDms;
        this.onToggleRoom = onToggleRoom;
        this.onPickBoard = onPickBoard;
        this.onForgetBoard = onForgetBoard;
        this.onShowAllBoards = onShowAllBoards;
        this.onDismissOutcome = onDismissOutcome;
        this.onAskSetup = onAskSetup;
        this.onAskSetupDedicated = onAskSetupDedicated;
        this.onSwitchShared = onSwitchShared;
        this.onDismissSetup = onDismissSetup;
        this.onSetUpBoard = onSetUpBoard;
        this.onRestoreBoard = onRestoreBoard;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSetupContent(this.state, this.onBack, this.onToggle, this.onToggleDms, this.onToggleRoom,
                this.onPickBoard, this.onForgetBoard, this.onShowAllBoards, this.onDismissOutcome, this.onAskSetup,
                this.onAskSetupDedicated, this.onSwitchShared, this.onDismissSetup, this.onSetUpBoard,
                this.onRestoreBoard, (cg4) composer, ju9.q(this.changed | 1), this.defaults);
        return zhb.a;
    }
}
