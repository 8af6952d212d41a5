package unnamed;

/**
 * The default of ChatRowContent's chat model switch handler: returns at once, doing nothing.
 */
public final class DefaultAccessor implements SuspendFunction3 {
    public DefaultAccessor() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return UnitMarker.INSTANCE;
    }
}
