package unnamed;

public abstract class BackupProblemSwitch {
    public static final int[] CASES;

    static {
        // Maps BackupProblem ordinals to the case numbers of backupProblemText.
        int[] map = new int[BackupProblem.values().length];
        map[BackupProblem.NOT_A_BACKUP.ordinal()] = 1;
        map[BackupProblem.NEWER_APP.ordinal()] = 2;
        map[BackupProblem.NO_SPACE.ordinal()] = 7;
        CASES = map;
    }
}
