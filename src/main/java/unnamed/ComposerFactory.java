/*
 * Single-method factory producing a SuspendTask5 from a SourceFetchResult and ImageRequestOptions.
 */
package unnamed;

public interface ComposerFactory {
    SuspendTask5 create(SourceFetchResult sourceFetchResult, ImageRequestOptions imageRequestOptions);
}
