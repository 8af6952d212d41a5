/*
 * Supplies one local value, with the key chosen by kind. Kind 0 answers ContentKey.INSTANCE from a
 * StateHolder's state, and other kinds answer StateKeys.VALUE from an ObservableValue. matches
 * tells callers which key is served, and resolve fails for any other key, so callers check matches
 * first. source must hold the matching holder type before resolve is called.
 */
package unnamed;

public final class ConditionalValue extends LazyFactory {
    public final byte kind;
    public Object source;

    public ConditionalValue(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 starts with a ReadOnlyList built from null; other kinds leave source null
                // until it is assigned.
                this.source = ReadOnlyList.create(null);
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean matches(LocalKey value) {
        switch (this.kind) {
            case 0:
                return value == ContentKey.INSTANCE;
            default:
                return value == StateKeys.VALUE;
        }
    }

    @Override
    public final Object resolve(LocalKey value) {
        switch (this.kind) {
            case 0:
                if (value != ContentKey.INSTANCE) {
                    Failures.fail("Check failed.");
                }
                return ((StateHolder) this.source).state.getValue();
            default:
                if (value != StateKeys.VALUE) {
                    Failures.fail("Check failed.");
                }
                Object value2 = ((ObservableValue) this.source).getValue();
                return value2 == null ? null : value2;
        }
    }
}
