package unnamed;

/**
 * Passes the continuation straight to the callback and returns its result unchanged.
 */
public final class ForwardEffect implements Clock6 {
    @Override
    public final Object apply(Callback3 callback, ContinuationBase continuation) {
        return callback.apply(continuation);
    }
}
