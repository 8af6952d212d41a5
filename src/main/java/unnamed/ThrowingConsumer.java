/*
 * Callback that takes one ConsumedValue and may throw any checked exception.
 */
package unnamed;

public interface ThrowingConsumer {
    void accept(ConsumedValue value) throws Exception;
}
