/*
 * A ZipEntryStream that only passes its source and reader to the superclass.
 */
package unnamed;

public final class ResultWrapper extends ZipEntryStream {
    public ResultWrapper(RandomAccessDataSource source, ReaderWrapper reader) {
        super(source, reader);
    }
}
