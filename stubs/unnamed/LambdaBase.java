package unnamed;

/** Stand-in: Kotlin's Lambda, the base of compiled lambdas, under the name R8 left; it is the real class. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
