package unnamed;

/**
 * Compose stand-in: the owner of a restart scope (Compose's RecomposeScopeOwner, the composition), under the name
 * SwitchTask gives it; EventRelay (the code's RecomposeScopeImpl) holds it as owner. The stand-in composer
 * recomposes by itself (ComposeStandIn.recompose) and creates its scopes without an owner, so no scope reaches
 * these members while it runs; an owner that a caller attaches (UiUtils.attachCallback) records them.
 */
public class RelayOwner {
    /** Set when a scope of this owner is released, so the owner knows its scopes changed. */
    public boolean closed;
    public Releaser releaser = () -> { };

    /**
     * Compose's invalidate(scope, instance): the scope asks to be composed again. The stand-in composer composes
     * again after every action whose state writes it saw, so the request is always scheduled.
     */
    public DispatchResult handle(EventRelay scope, Object instance) {
        return DispatchResult.SCHEDULED;
    }

    /** What the owner does once a scope is released. */
    public interface Releaser {
        void close();
    }
}
