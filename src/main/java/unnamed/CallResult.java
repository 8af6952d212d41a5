package unnamed;

/**
 * The outcome of a call-control request (answer, set active, route audio, disconnect): the base of
 * CallResultError, which carries the refusal's error code.
 */
public abstract class CallResult {
}
