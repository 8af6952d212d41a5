package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** A camera's info: d() is its id. */
public class je1 {
    public Object id;

    public Object d() {
        return id;
    }
}
