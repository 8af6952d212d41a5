package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ContextRunner's selectionContent (kind 1 of the restart lambdas R8 merged): run again with the
 * arguments of its last call when its scope recomposes.
 */
public final class SelectionRestart implements Function2 {
    public final SelectionRegistry registry;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public SelectionRestart(SelectionRegistry registry, ComposableLambda2 content, int changed, int kind) {
        this.registry = registry;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // bit 0 forces the body to run again
        ContextRunner.Companion.selectionContent(this.registry, this.content, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
