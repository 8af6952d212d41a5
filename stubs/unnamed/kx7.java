package unnamed;

// Stand-in: CameraX internals, as the obfuscated build named them: the use-case config factory a camera
// adapter is given. The camera is a device; this does no camera work.
public class kx7 {
}
