package unnamed;

/**
 * Stand-in: the obfuscated build's name for kotlin.jvm.internal.FunctionBase's arity, as TypedContinuation (a
 * copy of Kotlin's SuspendLambda) names it; the arity the runtime reads is ContinuationBase's.
 */
public interface Typed {
    int getType();
}
