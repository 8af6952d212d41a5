/*
 * Creates ProvidedValue objects bound to this source, with kind choosing between two forms of the
 * value.
 */
package unnamed;

public final class ValueWrapperFactory extends StateSourceBase {
    public final byte kind;

    public ValueWrapperFactory(final Clock2 clock, final byte kind) {
        super(clock);
        this.kind = kind;
    }

    @Override
    public final ProvidedValue create(final Object initialValue) {
        if (kind != 0) {
            // In both branches the third argument is true exactly when initialValue is null. A
            // nonzero kind passes no key and false.
            return new ProvidedValue(this, initialValue, initialValue == null, null, null, false);
        }

        final boolean hasNoValue;
        ProvidedValue newState;
        hasNoValue = (initialValue == null);
        // Kind 0 passes CompositionLocalKey.DEFAULT and true.
        newState = new ProvidedValue(this, initialValue, hasNoValue, CompositionLocalKey.DEFAULT, null, true);

        return newState;
    }
}
