/*
 * Exposes current volume, playback rate and whether playback is loading.
 */
package unnamed;

public interface PlaybackMetrics {
   float getVolume();

   boolean isLoading();

   float getRate();
}
