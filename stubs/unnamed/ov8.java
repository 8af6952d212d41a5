package unnamed;

import androidx.camera.core.impl.ReadableConfig;

// CameraX: androidx.camera.core.impl.ReadableConfig under the name gsa (the target config) extends.
public interface ov8 extends ReadableConfig {
}
