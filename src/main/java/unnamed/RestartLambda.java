package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of MeshSupport.content (kind 0): composes it again with the same body. */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object owner;
    public final Object body;

    public RestartLambda(byte kind, int changed, Object owner, Object body) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((MeshSupport) this.owner).content((ComposableLambda2) this.body, (UiComposer) composer, this.changed | 1);
        return UnitMarker.INSTANCE;
    }
}
