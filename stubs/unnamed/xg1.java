package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The camera adapter's refusal of a use-case set. */
public class xg1 extends Exception {
    public xg1(Throwable cause) {
        super(cause);
    }
}
