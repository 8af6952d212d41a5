/*
 * AutoCloseable adding execute, taking a readOnly flag, block and continuation.
 */
package unnamed;

public interface SuspendCloseable extends AutoCloseable {
    Object execute(
            boolean readOnly,
            BinaryFunction block,
            ContinuationBase cont
    );
}
