package unnamed;

// Kotlin layer: kotlinx.coroutines.ExecutorCoroutineDispatcher, the dispatcher over an executor that ExecutorDispatcher
// (a fragment of its implementation) extends, under the code's name; it is the real class.
public abstract class ExecutorDispatcherBase extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
}
