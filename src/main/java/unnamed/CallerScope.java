package unnamed;

/** The scope a PruneContinuation of kind 4 is invoked in; it is not read. */
public interface CallerScope {
}
