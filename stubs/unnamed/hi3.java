package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** A session config: its effects (X), frame rate (Y) and use cases (k0). */
public class hi3 {
    public Object X;
    public Object Y;
    public Object k0;
}
