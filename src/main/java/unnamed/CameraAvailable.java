/*
 * Camera event that reports the camera with the stored id as available; toString shows that id
 * with a prefix.
 */
package unnamed;

public final class CameraAvailable extends CameraEvent {
   public final String cameraId;

   public CameraAvailable(String cameraId) {
      this.cameraId = cameraId;
   }

   @Override
   public final String toString() {
      return "CameraAvailable(camera=" + CameraId.withPrefix(this.cameraId) + ")";
   }
}
