package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (equality, Hkdf); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class je5 {
    private je5() {
    }

    public static boolean A(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** HKDF (RFC 5869) with the named HMAC: size bytes from ikm, salt and info. */
    public static byte[] M(int size, String macAlgorithm, byte[] ikm, byte[] salt, byte[] info) {
        return Equality.hkdf(size, macAlgorithm, ikm, salt, info);
    }

    /**
     * Lifecycle's defaultExtras(owner), merged here by R8: the creation extras a back stack entry (or any owner
     * with a default factory) hands to the view models made in its store, else none.
     */
    public static androidx.lifecycle.viewmodel.CreationExtras Q(Object owner) {
        if (owner instanceof rk7) owner = ((rk7) owner).entry;
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    public static int I(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** navigation-compose's NavGraphBuilder.composable(route, arguments, content): see NavigationStandIn. */
    public static void L(jl7 builder, String route, java.util.List arguments, Object content, int defaults) {
        NavigationStandIn.composable(builder, route, arguments, content);
    }

    /** CoroutineContext.ensureActive: throws the job's cancellation once the context's job is cancelled. */
    public static void a0(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
