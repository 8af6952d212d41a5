package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** A camera's info seen through a camera config. */
public class s7 {
    public final Object info;
    public final Object config;

    public s7(Object info, Object config) {
        this.info = info;
        this.config = config;
    }
}
