/*
 * Reports a field index that matched no known field, built from an index, a message, or both.
 */
package unnamed;

public final class UnknownFieldIndexException extends BaseException {
    public UnknownFieldIndexException(int index) {
        // The message comes from StringFormat.format applied to the index and the prefix text.
        super(StringFormat.format(index, "An unknown field for index "));}

    public UnknownFieldIndexException(String message){
        super(message);
    }

    public UnknownFieldIndexException(String message, int index) {
        super(message);
    }
}
