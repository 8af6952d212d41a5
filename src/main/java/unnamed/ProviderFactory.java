/*
 * Creates a ValueProducer for an object from image request options and a Source3 loader.
 */
package unnamed;

public interface ProviderFactory {
    ValueProducer create(Object obj, ImageRequestOptions options, Source3 imageLoader);
}
