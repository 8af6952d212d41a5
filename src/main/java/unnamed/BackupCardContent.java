package unnamed;

import app.valtalio.knit.R;

/**
 * The backup section's content (ComposeUtils.BackupCard), and BackupCard's restart (the constructor with changed).
 * By state: no key yet, the start button; a key shown, the key card with its save and cancel buttons; a write
 * under way, its progress (onContextAction formats the sizes); a failed write, the problem and the key again.
 */
public final class BackupCardContent implements BinaryFunction {
    public final Holder state;
    public final Clock onStart;
    public final Clock onCancel;
    public final Logger2 onCopyKey;
    public final Clock onCreateFile;
    public final Logger2 onContextAction;
    public final int changed;
    public final boolean restart;

    public BackupCardContent(Holder state, Clock onStart, Logger2 onCopyKey, Logger2 onContextAction, Clock onCancel,
            Clock onCreateFile) {
        this(state, onStart, onCancel, onCopyKey, onCreateFile, onContextAction, 0, false);
    }

    public BackupCardContent(Holder state, Clock onStart, Clock onCancel, Logger2 onCopyKey, Clock onCreateFile,
            Logger2 onContextAction, int changed) {
        this(state, onStart, onCancel, onCopyKey, onCreateFile, onContextAction, changed, true);
    }

    private BackupCardContent(Holder state, Clock onStart, Clock onCancel, Logger2 onCopyKey, Clock onCreateFile,
            Logger2 onContextAction, int changed, boolean restart) {
        this.state = state;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onCopyKey = onCopyKey;
        this.onCreateFile = onCreateFile;
        this.onContextAction = onContextAction;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (this.restart) {
            ComposeUtils.BackupCard(this.state, this.onStart, this.onCancel, this.onCopyKey, this.onCreateFile,
                    this.onContextAction, c, ChangedFlags.updateChangedFlags(this.changed | 1));
            return UnitMarker.INSTANCE;
        }
        Holder state = this.state;
        if (state instanceof WriteProgress) {
            WriteProgress progress = (WriteProgress) state;
            ComposeUtils.BackupProgressIndicator(progress.done, progress.total,
                    StringResources.stringResource(R.string.backup_writing, c), this.onContextAction, c, 0);
        } else if (state instanceof ShownKey || state instanceof BackupFailed) {
            String key;
            if (state instanceof BackupFailed) {
                BackupFailed failed = (BackupFailed) state;
                key = failed.key;
                Texts.text(ComposeUtils.backupProblemText(failed.problem, c), null, 0L, null, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            } else {
                key = ((ShownKey) state).key;
            }
            ComposeUtils.BackupKeyCard(key, this.onCopyKey, c, 0);
            MoreAppsKt1.screenButton(fe4Of(this.onCreateFile), R.string.backup_save_file, c);
            MoreAppsKt1.screenButton(fe4Of(this.onCancel), R.string.action_cancel, c);
        } else {
            MoreAppsKt1.screenButton(fe4Of(this.onStart), R.string.backup_section_backup, c);
        }
        return UnitMarker.INSTANCE;
    }

    static fe4 fe4Of(Clock action) {
        return new fe4() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
    }
}
