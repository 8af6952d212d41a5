package unnamed;

/**
 * Makes the default value of a composition local (DefaultSettingsHolder.local). Guess: the local has no default, so
 * a read outside a provider gets null.
 */
public final class DefaultFactory implements fe4 {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
