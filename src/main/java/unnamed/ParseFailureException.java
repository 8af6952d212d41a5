/*
 * A checked exception for parse failures, with an optional cause.
 */
package unnamed;

public final class ParseFailureException extends Exception
{
    public ParseFailureException( String message )
    {
        super( message );
    }

    public ParseFailureException( String message, Throwable th )
    {
        super( message, th );
    }
}
