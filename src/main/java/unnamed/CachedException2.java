/*
 * Hands out an exception with an empty stack trace; a fresh one is built per call only when
 * BaseException.captureStackTrace is set.
 */
package unnamed;

public final class CachedException2 extends BaseException {

    public static final CachedException2 instance;

    public static CachedException2 getInstance() {
        if (BaseException.captureStackTrace) {
            return new CachedException2();
        }
        return instance;
    }

    static {
        CachedException2 exception = new CachedException2();
        instance = exception;
        exception.setStackTrace(emptyStackTrace);
    }
}
