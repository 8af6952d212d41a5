package unnamed;

public final class CameraSuccess implements CameraState {
   public final ActiveCamera activeCamera;
   public final SessionLease token;

   public CameraSuccess(ActiveCamera activeCamera, SessionLease token) {
      this.activeCamera = activeCamera;
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraSuccess)) {
         return false;
      } else {
         CameraSuccess that = (CameraSuccess)other;
         // Fields are compared by reference, not with equals, so two instances match only when
         // they share the same camera and token objects.
         if (this.activeCamera != that.activeCamera) {
            return false;
         } else {
            return this.token == that.token;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * cameraHash + tokenHash. Both fields must be non-null here.
      int cameraHash = this.activeCamera.hashCode();
      return this.token.hashCode() + cameraHash * 31;
   }

   @Override
   public final String toString() {
      return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
   }
}
