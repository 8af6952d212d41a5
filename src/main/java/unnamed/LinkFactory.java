package unnamed;

import org.koin.core.scope.Scope;

/**
 * The direct links' listener as SingletonFactory 9 hands it to LinkManager (kind 0): each link that comes up goes to
 * the container's PeerLinkManager, looked up when the link comes, so the two managers need not be built in order.
 */
public final class LinkFactory implements LinkListener {
    public final Scope scope;
    public final byte kind;

    public LinkFactory(Scope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final void onLinkUp(String peer, FetchSource transport, boolean outbound) {
        ((PeerLinkManager) this.scope.get(ry8.a(PeerLinkManager.class), null, null)).onLinkUp(peer, transport, outbound);
    }
}
