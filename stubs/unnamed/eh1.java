package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The layout settings of a camera adapter. */
public class eh1 {
}
