package unnamed;

/** Restart of ComposeUtils.BackupScreenContent: runs it again with the captured arguments. */
public final class BackupScreenRestart implements BinaryFunction {
    public final Holder backupState;
    public final ProgressRecord restoreState;
    public final boolean onboarding;
    public final MutexedRequestRunner snackbarHost;
    public final Clock onBack;
    public final Clock onStartBackup;
    public final Clock onCancelBackup;
    public final Logger2 onCopyKey;
    public final Clock onCreateFile;
    public final Clock onPickFile;
    public final Logger2 onStageRestore;
    public final Clock onCancelRestore;
    public final Clock onConfirmRestore;
    public final Logger2 onContextAction;
    public final int changed;

    public BackupScreenRestart(Holder backupState, ProgressRecord restoreState, boolean onboarding,
            MutexedRequestRunner snackbarHost, Clock onBack, Clock onStartBackup, Clock onCancelBackup,
            Logger2 onCopyKey, Clock onCreateFile, Clock onPickFile, Logger2 onStageRestore, Clock onCancelRestore,
            Clock onConfirmRestore, Logger2 onContextAction, int changed) {
        this.backupState = backupState;
        this.restoreState = restoreState;
        this.onboarding = onboarding;
        this.snackbarHost = snackbarHost;
        this.onBack = onBack;
        this.onStartBackup = onStartBackup;
        this.onCancelBackup = onCancelBackup;
        this.onCopyKey = onCopyKey;
        this.onCreateFile = onCreateFile;
        this.onPickFile = onPickFile;
        this.onStageRestore = onStageRestore;
        this.onCancelRestore = onCancelRestore;
        this.onConfirmRestore = onConfirmRestore;
        this.onContextAction = onContextAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.BackupScreenContent(this.backupState, this.restoreState, this.onboarding, this.snackbarHost,
                this.onBack, this.onStartBackup, this.onCancelBackup, this.onCopyKey, this.onCreateFile,
                this.onPickFile, this.onStageRestore, this.onCancelRestore, this.onConfirmRestore,
                this.onContextAction, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
