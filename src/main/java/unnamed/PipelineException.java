/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package unnamed;

public final class PipelineException extends RuntimeException {
}
