package unnamed;

// Kotlin layer: kotlinx.coroutines.CoroutineScope under the name a Java frame keeps its scope as
// (ResumableContinuation4); the .kt files see the typealias of the same name.
public interface CoroutineScope4 extends kotlinx.coroutines.CoroutineScope {
}
