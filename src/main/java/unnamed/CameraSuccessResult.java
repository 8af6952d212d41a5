/*
 * Success case of a camera result, pairing an active camera with a suspend token and providing
 * equality, hashing and a readable string.
 */
package unnamed;

public final class CameraSuccessResult implements CameraResult {
   public final ActiveCamera activeCamera;
   public final SuspendResult token;

   public CameraSuccessResult(ActiveCamera activeCamera, SuspendResult token) {
      super();
      this.activeCamera = activeCamera;
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         if (!(other instanceof CameraSuccessResult)) {
            return false;
         }

         CameraSuccessResult result = (CameraSuccessResult)other;
         // Both fields are compared by reference identity, not with equals. Identical references
         // also give identical hashCode results, so equal objects always hash the same.
         if (this.activeCamera != result.activeCamera) {
            return false;
         }

         same = this.token == result.token;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with the usual multiplier of 31, so both fields must be
      // non-null.
      return this.activeCamera.hashCode() * 31 + this.token.hashCode();
   }

   @Override
   public final String toString() {
      ActiveCamera activeCamera = this.activeCamera;
      SuspendResult token = this.token;
      StringBuilder builder = new StringBuilder();
      // Produces, for example, "Success(activeCamera=A, token=T)", using each field's own
      // toString.
      builder.append("Success(activeCamera=");
      builder.append(activeCamera);
      builder.append(", token=");
      builder.append(token);
      builder.append(")");
      return builder.toString();
   }
}
