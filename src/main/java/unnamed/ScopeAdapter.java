/*
 * Node type that only stores the Callback it was constructed with.
 */
package unnamed;

public final class ScopeAdapter extends NodeBase implements NodeTrait {
    public final Callback scope;

    public ScopeAdapter(Callback callback) {
        this.scope = callback;
    }
}
