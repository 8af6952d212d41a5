package unnamed;

// Kotlin layer: kotlinx.coroutines.Job under the name a Java frame keeps a launched job as (SuspendedCall2); the .kt files
// see the typealias of the same name, so both mean the real type.
public interface Job2 extends kotlinx.coroutines.Job {
}
