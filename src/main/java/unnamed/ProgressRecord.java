package unnamed;

/** A backup or restore progress state; its kinds implement it (WriteProgress, ShownKey, ...). */
public interface ProgressRecord {
}
