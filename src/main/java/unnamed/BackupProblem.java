package unnamed;

/**
 * Why a backup could not be written or read, as the backup screen names it (backupProblemText).
 */
public enum BackupProblem {
    NOT_A_BACKUP,
    NEWER_APP,
    NO_SPACE;
}
