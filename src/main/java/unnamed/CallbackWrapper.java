/*
 * getLoader fetches a ContextBoundWrapper from the stored provider, which must be a
 * WrapperProviderImpl or the cast fails.
 */
package unnamed;

public final class CallbackWrapper extends LocalFileLoader {
    @Override
    public final ContextBoundWrapper getLoader() {
        return (ContextBoundWrapper) ((WrapperProviderImpl) ((WrapperProvider) this.provider)).provide();
    }

    public CallbackWrapper(WrapperProvider provider) {
        super(provider);
    }
}
