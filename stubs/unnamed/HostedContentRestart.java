package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ContextRunner's hostedContent (kind 2 of the restart lambdas R8 merged): run again with the
 * arguments of its last call when its scope recomposes.
 */
public final class HostedContentRestart implements Function2 {
    public final UiModifier modifier;
    public final ContentWrapper wrapper;
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public HostedContentRestart(UiModifier modifier, ContentWrapper wrapper, ComposableLambda2 content, int changed, int kind) {
        this.modifier = modifier;
        this.wrapper = wrapper;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // bit 0 forces the body to run again
        ContextRunner.Companion.hostedContent(this.modifier, this.wrapper, this.content, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
