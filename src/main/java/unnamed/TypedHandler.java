/*
 * Pairs a Class with the PrimitiveFactory2 handler registered for it.
 */
package unnamed;

public final class TypedHandler {
    public final PrimitiveFactory2 handler;
    public final Class type;

    public TypedHandler(Class type, PrimitiveFactory2 handler) {
        this.handler = handler;
        this.type = type;
    }
}
