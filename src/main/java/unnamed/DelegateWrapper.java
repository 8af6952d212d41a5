/*
 * A DelegateProvider that returns, unchanged, the ChannelSpec given at construction.
 */
package unnamed;

public final class DelegateWrapper implements DelegateProvider {
    public final ChannelSpec delegate;

    public DelegateWrapper(ChannelSpec delegate) {
        super();
        this.delegate = delegate;
    }

    public final ChannelSpec getDelegate() {
        return this.delegate;
    }
}
