package unnamed;

// Kotlin/Compose stand-in: the alignment lambda a spaced arrangement carries (kind 5, MeshScreenKt's column) and the
// throw of a when without a matching branch.
public class InlineClassHelper {
    public final byte kind;

    public InlineClassHelper(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
