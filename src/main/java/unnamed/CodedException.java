/*
 * A final CodedIoException subtype carrying an integer code and a cause exception.
 */
package unnamed;

public final class CodedException extends CodedIoException
{
    public CodedException(final int n, final Exception ex) {
        super(n, ex);
    }
}
