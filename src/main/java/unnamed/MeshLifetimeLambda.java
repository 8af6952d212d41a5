package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of MeshScreenKt.MeshLifetimeSection (kind 14): recomposing the group calls the section again with the
 * same state and its change flags, bit 0 forced.
 */
public final class MeshLifetimeLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final MeshUiState state;

    public MeshLifetimeLambda(byte kind, int changed, MeshUiState state) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        MeshScreenKt.MeshLifetimeSection(this.state, (Composer) composer, ComposeUtilsKt.expandBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
