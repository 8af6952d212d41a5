/*
 * Concrete ZipEntryStream built straight from a data source and an entry reader.
 */
package unnamed;

public final class SubscriptionNode extends ZipEntryStream {

    public SubscriptionNode(RandomAccessDataSource sources, ReaderWrapper entries) {
        super(sources, entries);
    }
}
