package unnamed;

/**
 * The outcome of an action; FailedResult carries the reason of a failure.
 */
public interface ActionResult {
}
