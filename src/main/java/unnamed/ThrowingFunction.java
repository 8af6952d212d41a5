/*
 * Maps one object to another; apply may throw any checked Exception.
 */
package unnamed;

public interface ThrowingFunction {
    Object apply(Object obj) throws Exception;
}
