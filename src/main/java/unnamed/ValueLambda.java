package unnamed;

/**
 * The defaults of ChatRowContent's optional two-argument callbacks (one kind each): each does nothing.
 */
public final class ValueLambda implements BinaryFunction {
    public final byte kind;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return UnitMarker.INSTANCE;
    }
}
