package unnamed;

// Kotlin layer: kotlinx.coroutines.Job under R8's name (StepContinuation3's pending job); the .kt files see the typealias of
// the same name.
public interface dh5 extends kotlinx.coroutines.Job {
}
