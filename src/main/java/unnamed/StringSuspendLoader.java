package unnamed;

/**
 * Suspending load keyed by a string. The result comes back as the return value or later through
 * dVal.
 */
public interface StringSuspendLoader {
   Object load(String str, CoroutineContinuation dVal);
}
