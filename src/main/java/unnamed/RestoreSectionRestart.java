package unnamed;

/** Restart of ComposeUtils.RestoreSection: runs it again with the captured arguments. */
public final class RestoreSectionRestart implements BinaryFunction {
    public final ProgressRecord state;
    public final boolean onboarding;
    public final Clock onPickFile;
    public final Logger2 onStage;
    public final Clock onCancel;
    public final Clock onConfirm;
    public final Logger2 onContextAction;
    public final int changed;

    public RestoreSectionRestart(ProgressRecord state, boolean onboarding, Clock onPickFile, Logger2 onStage,
            Clock onCancel, Clock onConfirm, Logger2 onContextAction, int changed) {
        this.state = state;
        this.onboarding = onboarding;
        this.onPickFile = onPickFile;
        this.onStage = onStage;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onContextAction = onContextAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.RestoreSection(this.state, this.onboarding, this.onPickFile, this.onStage, this.onCancel,
                this.onConfirm, this.onContextAction, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
