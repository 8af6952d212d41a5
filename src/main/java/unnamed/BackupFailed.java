package unnamed;

/** The backup file could not be written (BackupTransferTask); the key stays shown so it can be tried again. */
public final class BackupFailed implements ProgressRecord {
    public final String key;
    public final BackupProblem problem;

    public BackupFailed(String key, BackupProblem problem) {
        this.key = key;
        this.problem = problem;
    }
}
