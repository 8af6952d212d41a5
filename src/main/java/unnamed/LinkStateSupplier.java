package unnamed;

/**
 * The link-demand round's reads (SingletonFactory 8), a no-argument lambda told apart by kind: 13, the peers that
 * LinkManager holds a link to; 14, whether PeerLinkManager, the direct-link transport, is started. R8 merged them
 * under BoundAction, the name of the bound references that MediaUiUtils and FieldLogScreen make.
 */
public final class LinkStateSupplier implements fe4 {
    public final Object target;
    public final byte kind;

    public LinkStateSupplier(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // unnamed.Clock
    public Object invoke() {
        if (this.kind == 13) {
            return ((LinkManager) this.target).getActiveLinks().getValue().keySet();
        }
        return ((PeerLinkManager) this.target).getStarted();
    }
}
