package unnamed;

/**
 * The backup screen's body (ComposeUtils.BackupScreenContent): the backup section, then the restore section.
 */
public final class BackupBody implements xe4 {
    public final boolean onboarding;
    public final Holder backupState;
    public final Clock onStartBackup;
    public final Clock onCancelBackup;
    public final Logger2 onCopyKey;
    public final Clock onCreateFile;
    public final Logger2 onContextAction;
    public final ProgressRecord restoreState;
    public final Clock onPickFile;
    public final Logger2 onStageRestore;
    public final Clock onCancelRestore;
    public final Clock onConfirmRestore;

    public BackupBody(boolean onboarding, Holder backupState, Clock onStartBackup, Clock onCancelBackup,
            Logger2 onCopyKey, Clock onCreateFile, Logger2 onContextAction, ProgressRecord restoreState,
            Clock onPickFile, Logger2 onStageRestore, Clock onCancelRestore, Clock onConfirmRestore) {
        this.onboarding = onboarding;
        this.backupState = backupState;
        this.onStartBackup = onStartBackup;
        this.onCancelBackup = onCancelBackup;
        this.onCopyKey = onCopyKey;
        this.onCreateFile = onCreateFile;
        this.onContextAction = onContextAction;
        this.restoreState = restoreState;
        this.onPickFile = onPickFile;
        this.onStageRestore = onStageRestore;
        this.onCancelRestore = onCancelRestore;
        this.onConfirmRestore = onConfirmRestore;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeUtils.BackupCard(this.backupState, this.onStartBackup, this.onCancelBackup, this.onCopyKey,
                this.onCreateFile, this.onContextAction, c, 0);
        ComposeUtils.RestoreSection(this.restoreState, this.onboarding, this.onPickFile, this.onStageRestore,
                this.onCancelRestore, this.onConfirmRestore, this.onContextAction, c, 0);
        return UnitMarker.INSTANCE;
    }
}
