package unnamed;

/** Stand-in: the thrower R8 made of a `when` with no matching branch; it throws Kotlin's own exception. */
public final class ParameterFunction {
    /** R8 merged a lambda class of kinds here too; BaseNode makes kind 29 for its ECDSA parameters serializer. */
    public final byte kind;

    public ParameterFunction(byte kind) {
        this.kind = kind;
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
