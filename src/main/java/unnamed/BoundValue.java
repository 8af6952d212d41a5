/*
 * Copyable value source that exposes its binder and current value, with version zero unless
 * overridden.
 */
package unnamed;

public interface BoundValue extends Copyable, ValueSource {

    BindingHandle getBinder();

    Object getValue();

    default int version() {
        return 0;
    }
}
