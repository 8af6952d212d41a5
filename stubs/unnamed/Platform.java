package unnamed;

// Stand-in: a static facade into which R8 merged a platform constant (PlatformHolder's ANDROID, BitrateModeCapability's DEFAULT;
// guess: the one platform this build runs on).
public final class Platform {
    public static final Platform ANDROID = new Platform();
    public static final Platform DEFAULT = ANDROID;

    private Platform() {
    }
}
