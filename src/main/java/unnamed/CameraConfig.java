/*
 * An immutable camera configuration that holds the caller's context, thread config and interop
 * config, plus a PipelineNode, a CameraBackendConfig and a Flags that the constructor creates
 * itself. equals compares the metadata and backend configs by identity and the other four fields
 * with equals. hashCode covers every field but flags.
 */
package unnamed;

import android.content.Context;

public final class CameraConfig {
   public final Context appContext;
   public final ThreadConfig threadConfig;
   public final PipelineNode cameraMetadataConfig;
   public final CameraBackendConfig cameraBackendConfig;
   public final CameraInteropConfig cameraInteropConfig;
   public final Flags flags;

   public CameraConfig(Context appContext, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig) {


      // These three objects are built fresh for each instance from constant arguments and never
      // come from the caller.
      var cameraMetadataConfig = new PipelineNode((byte) 9);
      var cameraBackendConfig = new CameraBackendConfig((byte) 14);
      var flags = new Flags();


      this.appContext = appContext;
      this.threadConfig = threadConfig;
      this.cameraMetadataConfig = cameraMetadataConfig;
      this.cameraBackendConfig = cameraBackendConfig;
      this.cameraInteropConfig = cameraInteropConfig;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraConfig) {
            CameraConfig config = (CameraConfig) other;
            if (appContext.equals(config.appContext) && threadConfig.equals(config.threadConfig)) {
               // These two fields are compared with != (reference identity), not equals.
               if (cameraMetadataConfig != config.cameraMetadataConfig) {
                  return false;
               }
               if (cameraBackendConfig != config.cameraBackendConfig) {
                  return false;
               }
               if (cameraInteropConfig.equals(config.cameraInteropConfig) && flags.equals(config.flags)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = appContext.hashCode() * 31;
      hash = (threadConfig.hashCode() + hash) * 31;
      hash = (cameraMetadataConfig.hashCode() + hash) * 31;
      hash = (cameraBackendConfig.hashCode() + hash) * 31;
      // The last step adds in cameraInteropConfig, multiplies by 961 (31 squared), adds 1237 and
      // multiplies by 31. flags never enters the hash; this still agrees with equals, because
      // equal instances match on every hashed field.
      return ((cameraInteropConfig.hashCode() + hash) * 961 + 1237) * 31;
   }

   @Override
   public final String toString() {
      // The text starts with "Config(" and contains fixed imageSources=null and
      // platformApiCompat=null entries that no field backs.
      return "Config(appContext=" + appContext + ", threadConfig=" + threadConfig + ", cameraMetadataConfig=" + cameraMetadataConfig
              + ", cameraBackendConfig=" + cameraBackendConfig + ", cameraInteropConfig=" + cameraInteropConfig + ", imageSources=null, flags=" + flags
              + ", platformApiCompat=null)";
   }
}
