package unnamed;

/** A state of the restore side of the backup screen; its kinds implement it (RestoreIdle, ...). */
public interface RestoreState extends ProgressRecord {
}
