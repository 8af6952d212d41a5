/*
 * Declares the CameraX option keys for a target's name, typed String, and its class, typed Class.
 */
package unnamed;

public interface TargetConfig extends ReadableOptions {
   CameraOption TARGET_NAME = new CameraOption("camerax.core.target.name", String.class, null);
   CameraOption TARGET_CLASS = new CameraOption("camerax.core.target.class", Class.class, null);
}
