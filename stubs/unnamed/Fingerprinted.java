package unnamed;

// Kotlin stand-in: CoroutineContext.Key under the code's name, a marker the context elements are found by.
public interface Fingerprinted {
}
