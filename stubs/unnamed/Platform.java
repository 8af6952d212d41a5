package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Stand-in: a static facade into which R8 merged Kotlin's NoWhenBranchMatchedException thrower (a when over a sealed
// type that no branch matched) and a platform constant (PlatformHolder's ANDROID, BitrateModeCapability's DEFAULT;
// guess: the one platform this build runs on).
public final class Platform {
    public static final Platform ANDROID = new Platform();
    public static final Platform DEFAULT = ANDROID;

    private Platform() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
