package unnamed;

/**
 * A state of the backup screen. The backup side's states (KeyHidden, ShownKey, WriteProgress, BackupFailed)
 * implement it, and the screen reads them as Holder (BackupScreenContent, BackupCard); the restore side's
 * (RestoreState) extend it, as RestoreSection reads them.
 */
public interface ProgressRecord extends Holder {
}
