package unnamed;

// Kotlin layer: Kotlin's Function2, the type of an arity-2 suspend lambda (ChoreographerContinuation);
// the .kt files see the typealias of the same name.
public interface Callable2 extends kotlin.jvm.functions.Function2 {
}
