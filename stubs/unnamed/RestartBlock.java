package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable of BaseNode (one of the restart lambdas R8 merged, by kind): run again with the
 * arguments of its last call when its scope recomposes. Kind 1 is BaseNode.ModifiedLayout; the bodies of the other
 * kinds are in no file of this version.
 */
public final class RestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final UiModifier modifier;
    public final UnaryFunction handler;

    public RestartBlock(byte kind, int changed, UiModifier modifier, UnaryFunction handler) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (this.kind != 1) {
            throw new IllegalStateException("restart block kind " + this.kind + " is in no file of this version");
        }
        // bit 0 forces the body to run again
        BaseNode.ModifiedLayout(this.changed | 1, this.handler, (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
