/*
 * Final CodedIoException whose two constructors forward their arguments, in the same order, to the
 * superclass.
 */
package unnamed;

public final class TypedException extends CodedIoException {
    public TypedException(int i, Exception exc) {
        super(i, exc);
    }

    public TypedException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
