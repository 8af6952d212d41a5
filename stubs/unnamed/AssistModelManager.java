package unnamed;

/** Stand-in: a static facade into which R8 merged Kotlin's Intrinsics; each member hands on to the real one. */
public final class AssistModelManager {
    private AssistModelManager() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
