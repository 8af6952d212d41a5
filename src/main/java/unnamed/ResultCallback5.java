/*
 * Single-method callback handed a SizedImageSurface through onResult.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(SizedImageSurface imageSurface);
}
