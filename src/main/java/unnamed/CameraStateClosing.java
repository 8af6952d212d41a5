/*
 * Immutable closing camera state carrying an optional error code, with value equality on that code
 * and a readable string form.
 */
package unnamed;

public final class CameraStateClosing extends wf1 {
   public final md1 cameraErrorCode;

   public CameraStateClosing(md1 cameraErrorCode) {
      this.cameraErrorCode = cameraErrorCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraStateClosing)) {
         return false;
      } else {
         CameraStateClosing that = (CameraStateClosing)other;
         return je5.A(this.cameraErrorCode, that.cameraErrorCode);
      }
   }

   @Override
   public final int hashCode() {
      md1 errorCode = this.cameraErrorCode;
      int hash;
      // A missing error code hashes to 0; otherwise only the code's a field feeds the hash.
      if (errorCode == null) {
         hash = 0;
      } else {
         hash = Integer.hashCode(errorCode.a);
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "CameraStateClosing(cameraErrorCode=" + this.cameraErrorCode + ")";
   }
}
