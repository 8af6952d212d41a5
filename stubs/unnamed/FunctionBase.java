package unnamed;

/**
 * Stand-in: Kotlin's AdaptedFunctionReference, the base of a function reference passed where another function
 * type is expected (a constructor reference such as ::Pair handed to combine); the subclass holds invoke.
 */
public abstract class FunctionBase extends kotlin.jvm.internal.AdaptedFunctionReference {
    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
