package unnamed;

// Kotlin layer: Kotlin's Function4, the type of an arity-4 suspend lambda (CachedFetchCoroutine); the
// .kt files see the typealias of the same name.
public interface AccessTracker extends kotlin.jvm.functions.Function4 {
}
