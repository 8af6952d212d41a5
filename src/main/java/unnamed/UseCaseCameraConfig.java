/*
 * Holds a camera graph factory, a graph-state adapter, a session config adapter and a lazy
 * creation result for one use-case camera configuration. equals and hashCode look only at the
 * session config adapter and the state adapter, both compared by reference.
 */
package unnamed;

import kotlin.Lazy;

public final class UseCaseCameraConfig {
   public final Logger2 cameraGraphFactory;
   public final CameraStateAdapter graphStateToCameraStateAdapter;
   public final SessionGroup sessionConfigAdapter;
   public final Lazy lazyCreationResult;

   public UseCaseCameraConfig(Logger2 cameraGraphFactory, CameraStateAdapter graphStateToCameraStateAdapter, SessionGroup sessionConfigAdapter, Lazy lazyCreationResult) {
      this.cameraGraphFactory = cameraGraphFactory;
      this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
      this.sessionConfigAdapter = sessionConfigAdapter;
      this.lazyCreationResult = lazyCreationResult;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Exact class equality is used rather than instanceof, so null or any other class is
         // unequal.
         Class otherClass = other != null ? other.getClass() : null;

         if (!UseCaseCameraConfig.class.equals(otherClass)) {
            return false;
         } else {
            UseCaseCameraConfig that = (UseCaseCameraConfig)other;
            // cameraGraphFactory and lazyCreationResult are never compared, so two configs that
            // differ only in those fields are equal.
            if (this.sessionConfigAdapter != that.sessionConfigAdapter) {
               return false;
            } else {
               CameraStateAdapter otherAdapter = that.graphStateToCameraStateAdapter;
               CameraStateAdapter adapter = this.graphStateToCameraStateAdapter;
               if (adapter == otherAdapter) {
                  return true;
               } else {
                  return false;
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // The same two fields that equals compares are hashed; the final step multiplies by 31 and
      // adds a fixed 0. Both fields must be non-null here.
      int result = this.sessionConfigAdapter.hashCode();
      Object adapter = this.graphStateToCameraStateAdapter;
      return (result * 31 + adapter.hashCode()) * 31 + 0;
   }

   @Override
   public String toString() {
      // sessionProcessor is printed as a literal null, since this class holds no such field.
      return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=null, lazyCreationResult=" + this.lazyCreationResult + ")";
   }
}
