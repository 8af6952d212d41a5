package unnamed;

/**
 * The case number of each BackupProblem in backupProblemText's switch, by ordinal, as Kotlin's when over an
 * enum compiles.
 */
public final class BackupProblemSwitch {
    public static final int[] CASES = new int[BackupProblem.values().length];

    static {
        CASES[BackupProblem.NOT_A_BACKUP.ordinal()] = 1;
        CASES[BackupProblem.NEWER_APP.ordinal()] = 2;
        CASES[BackupProblem.WRONG_KEY.ordinal()] = 4;
        CASES[BackupProblem.DAMAGED.ordinal()] = 5;
        CASES[BackupProblem.NO_SPACE.ordinal()] = 7;
    }

    private BackupProblemSwitch() {
    }
}
