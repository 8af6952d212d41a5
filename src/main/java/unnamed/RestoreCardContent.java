package unnamed;

import app.valtalio.knit.R;

/**
 * The restore section's content (ComposeUtils.RestoreSection). By state: nothing picked, the pick button; a file
 * picked (or a failed try), the key field (ComposeUtils.RestoreCard) with the wrong key's or the problem's text, and
 * cancel; a restore under way, its progress (onContextAction formats the sizes); staged, the confirmation dialog.
 */
public final class RestoreCardContent implements BinaryFunction {
    public final ProgressRecord state;
    public final Clock onPickFile;
    public final Logger2 onStage;
    public final Clock onCancel;
    public final Logger2 onContextAction;
    public final Clock onConfirm;

    public RestoreCardContent(ProgressRecord state, Clock onPickFile, Logger2 onStage, Clock onCancel,
            Logger2 onContextAction, Clock onConfirm) {
        this.state = state;
        this.onPickFile = onPickFile;
        this.onStage = onStage;
        this.onCancel = onCancel;
        this.onContextAction = onContextAction;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ProgressRecord state = this.state;
        if (state instanceof RestoreProgress) {
            RestoreProgress progress = (RestoreProgress) state;
            ComposeUtils.BackupProgressIndicator(progress.done, progress.total,
                    StringResources.stringResource(R.string.backup_restore_reading, c), this.onContextAction, c, 0);
        } else if (state instanceof RestoreApplying) {
            ComposeUtils.BackupProgressIndicator(0L, 0L,
                    StringResources.stringResource(R.string.backup_restore_reading, c), this.onContextAction, c, 0);
        } else if (state instanceof RestoreAwaitingKey || state instanceof RestoreFailed) {
            String problem = null;
            if (state instanceof RestoreFailed) {
                problem = ComposeUtils.backupProblemText(((RestoreFailed) state).problem, c);
            } else if (((RestoreAwaitingKey) state).wrongKey) {
                problem = StringResources.stringResource(R.string.backup_problem_wrong_key, c);
            }
            if (problem != null) {
                Texts.text(problem, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0,
                        0, 131070);
            }
            ComposeUtils.RestoreCard(true, this.onStage, this.onPickFile, c, 0);
            MoreAppsKt1.screenButton(BackupCardContent.fe4Of(this.onCancel), R.string.action_cancel, c);
        } else if (state instanceof RestoreStaged) {
            RestoreStaged staged = (RestoreStaged) state;
            ComposeUtils.LinkedActionRow(staged.title, staged.size, staged.fileName, this.onConfirm, this.onCancel, c,
                    0);
        } else {
            Buttons.textButton(this.onPickFile, ComposeKt.testTag(EmptyModifier.INSTANCE, "restore_pick"), false,
                    null, null, null, BackupSingletons.PICK_FILE_TEXT, c, 805306368, 510);
        }
        return UnitMarker.INSTANCE;
    }
}
