package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ContextRunner's fieldSelectionContent (kind 1 of the restart lambdas R8 merged): run again with the
 * arguments of its last call when its scope recomposes.
 */
public final class FieldSelectionRestart implements Function2 {
    public final FieldSelection selection;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public FieldSelectionRestart(FieldSelection selection, ComposableLambda2 content, int changed, int kind) {
        this.selection = selection;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // bit 0 forces the body to run again
        ContextRunner.Companion.fieldSelectionContent(this.selection, this.content, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
