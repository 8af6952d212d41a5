/*
 * Value holding a fetched source, an optional MIME type and the data source it came from, compared
 * field by field.
 */
package unnamed;

public final class SourceFetchResult implements SourceFetchSource {
    public final DataSource2 dataSource;
    public final String mimeType;
    public final LazyCloseable source;

    public SourceFetchResult(LazyCloseable source, String str, DataSource2 dataSource) {
        this.source = source;
        this.mimeType = str;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // dataSource is compared by reference and source with equals; mimeType goes through
            // Equality.areEqual.
            if (!(other instanceof SourceFetchResult) || !this.source.equals(((SourceFetchResult) other).source) || !Equality.areEqual(this.mimeType, ((SourceFetchResult) other).mimeType) || this.dataSource != ((SourceFetchResult) other).dataSource) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mimeType adds 0 to the hash; source and dataSource must be non-null, or hashCode
        // throws NullPointerException.
        int iHashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        return this.dataSource.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
