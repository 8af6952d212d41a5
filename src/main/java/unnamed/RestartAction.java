package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of PolicyKind.render (kind 0): composes it again with the same content. MeshSupport's copy of
 * render restarts through RestartLambda.
 */
public final class RestartAction implements Function2 {
    public final byte kind;
    public final int changed;
    public final PolicyKind owner;
    public final Alignment content;

    public RestartAction(byte kind, int changed, PolicyKind owner, Alignment content) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        this.owner.render(this.content, (Composer) composer, ComposeUtilsKt.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
