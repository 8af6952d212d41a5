package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The camera configs; a is the default one. */
public class vc1 {
    public static final vc1 a = new vc1();
}
