/*
 * Applies seek positions to the host's playback state while holding a private lock.
 */
package unnamed;

public final class SyncedPosition {
   public final PlaybackHost host;
   public final PositionStore positionStore;
   public final Object lock = new Object();

   public SyncedPosition(PlaybackHost host, PositionStore positionStore) {
      this.host = host;
      this.positionStore = positionStore;
   }

   public final void seekTo(long positionMs) {
      // The field write and the apply call happen as one step under the lock, so concurrent seeks
      // cannot interleave them.
      synchronized(this.lock) {
         PlaybackState state = (PlaybackState)this.host.state;
         state.position = positionMs;
         state.applyPosition(positionMs);
      }
   }
}
