/*
 * Forwards each handled pointer event to its delegate's create method.
 */
package unnamed;

public final class DelegatingHandler2 extends LayoutNode2 implements PointerInputModifier {
    public Mapper2 delegate;

    @Override
    public void handle(BaseMeasurable event) {
        delegate.create(event);
    }
}
