package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** A factory that makes nothing; j0 is the empty one. */
public class qc5 {
    public static final qc5 j0 = new qc5();
}
