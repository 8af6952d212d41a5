package unnamed;

/**
 * The restart block of MeshSupport.content (kind 0): composes it again with the same body; kind 12 is
 * AlertComponents.AlertSection's (the call alert's section: owner the call, body the call engine).
 */
public final class RestartLambda implements BinaryFunction {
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
        if (this.kind == 12) {
            AlertComponents.AlertSection((CallSnapshot) this.owner, (CallController) this.body, (Composer) composer, ChangedFlags.q(this.changed | 1));
            return UnitMarker.INSTANCE;
        }
        ((MeshSupport) this.owner).content((ComposableLambda2) this.body, (UiComposer) composer, this.changed | 1);
        return UnitMarker.INSTANCE;
    }
}
