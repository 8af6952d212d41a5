package unnamed;

import java.util.LinkedHashMap;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The camera repository: the cameras by id. */
public class sf1 {
    public final LinkedHashMap<Object, Camera> cameras = new LinkedHashMap<>();

    /** The camera of this id; an unknown id is refused. */
    public Camera b(Object cameraId) {
        Camera camera = cameras.get(cameraId);
        if (camera == null) throw new IllegalArgumentException("Invalid camera: " + cameraId);
        return camera;
    }

    /** One camera: its info (q) and the configs it is given (e). */
    public static class Camera {
        public Object info;
        public Object configs;

        public Object q() {
            return info;
        }

        public void e(Object configs) {
            this.configs = configs;
        }
    }
}
