/*
 * Logger2 whose apply requires a non-null PointTransform and always returns the stored
 * ExitElement.
 */
package unnamed;

public final class Transformer2 implements Logger2 {
    public final byte kind;
    public final ExitElement delegate;
    public Transformer2(ExitElement exitElement, byte kind) {
        this.kind = kind;
        this.delegate = exitElement;
    }

    @Override
    public final Object apply(Object o) {

        byte kind = this.kind;
        ExitElement delegate = this.delegate;

        // Both branches act the same way: the cast throws for other types, getClass throws for
        // null, and the input is not otherwise used.
        switch (kind) {
            case 0:
                final PointTransform pointOnPath = (PointTransform) o;
                pointOnPath.getClass();
                return delegate;
            default:
                final PointTransform needsTransform = (PointTransform) o;
                needsTransform.getClass();
                return delegate;
        }
    }
}
