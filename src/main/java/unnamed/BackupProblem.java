package unnamed;

/**
 * Why a backup could not be written or restored, as the backup screen words it (ComposeUtils.backupProblemText).
 */
public enum BackupProblem {
    NOT_A_BACKUP,
    NEWER_APP,
    WRONG_KEY,
    DAMAGED,
    NO_SPACE
}
