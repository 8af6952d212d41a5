package unnamed;

public interface Invoker {
    /**
     * Runs fn under the given label, with cb as the continuation for suspension.
     */
    Object execute(String label, BlockFunction fn, ContinuationBase cb);
}
