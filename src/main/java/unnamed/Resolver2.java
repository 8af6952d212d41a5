/*
 * Single-method contract that turns a CompletionHandle into a result.
 */
package unnamed;

public interface Resolver2 {

    Object resolve(CompletionHandle completionHandle);
}
