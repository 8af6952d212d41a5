package unnamed;

// Stand-in: CameraX internals (camera-core / camera-lifecycle), as the obfuscated build named them. The camera is
// a device: these hold what UrlTokens.attachUseCases reads and writes, and do no camera work.
/** The camera provider's holder of the camera repository (X), coordinator (Y), layout settings (Z) and factory (j0). */
public class sv4 {
    public Object X;
    public Object Y;
    public Object Z;
    public Object j0;
}
