package unnamed;

/**
 * Runtime exception that skips capturing a stack trace.
 */
public final class StacklessException extends RuntimeException {
    /**
     * Returning this skips walking the stack, so getStackTrace yields an empty array.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
