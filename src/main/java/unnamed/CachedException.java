/*
 * Gives out either a new exception each time or one shared instance with no stack trace, depending
 * on a flag in BaseException.
 */
package unnamed;

public final class CachedException extends BaseException
{
    public static final CachedException PREALLOCATED;

    public static CachedException getCached()
    {
        CachedException prealloc;
        // When createFresh is off, every caller gets the same object, so callers must not change
        // it or rely on it being unique.
        if ( BaseException.createFresh )
        {
            prealloc = new CachedException();
        }
        else
        {
            prealloc = CachedException.PREALLOCATED;
        }

        return prealloc;
    }

    static
    {
        PREALLOCATED = new CachedException();
        // The shared instance gets an empty stack trace, so it reports no frames.
        CachedException.PREALLOCATED.setStackTrace( BaseException.emptyTrace );
    }
}
