/*
 * Declares a ProviderBase subtype whose one added method returns a LookupHolder.
 */
package unnamed;

public interface CameraProvider extends ProviderBase {
    LookupHolder getProvider();
}
