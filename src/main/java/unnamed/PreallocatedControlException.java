/*
 * Hands out one shared instance with an empty stack trace, unless ControlException.DEBUG is set,
 * in which case each create call builds a fresh exception.
 */
package unnamed;

public final class PreallocatedControlException extends ControlException {
    public static final PreallocatedControlException PREALLOCATED = new PreallocatedControlException();

    static {
        PREALLOCATED.setStackTrace(ControlException.EMPTY_STACK_TRACE);
    }

    public static PreallocatedControlException create() {
        if (ControlException.DEBUG) {
            return new PreallocatedControlException();
        }
        return PREALLOCATED;
    }
}
