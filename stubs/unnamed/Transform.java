package unnamed;

/** Stand-in: Kotlin's Lambda, the base of compiled lambdas, under the name R8 left; it is the real class. */
public abstract class Transform extends kotlin.jvm.internal.Lambda {
    public Transform(int arity) {
        super(arity);
    }
}
