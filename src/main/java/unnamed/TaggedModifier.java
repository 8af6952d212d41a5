package unnamed;

import kotlin.Unit;

/**
 * Re-runs TranslationComposables.TranslationContent with the arguments captured when it last ran, each time the
 * composer restarts it.
 */
public final class TaggedModifier implements BinaryFunction {
    public final ChatMessageStyle state;
    public final ClickAction onAction;
    public final Clock onDismiss;
    public final Modifier modifier;
    public final int changed;

    public TaggedModifier(ChatMessageStyle state, ClickAction onAction, Clock onDismiss, Modifier modifier, int changed) {
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        TranslationComposables.TranslationContent(state, onAction, onDismiss, modifier, (Composer) composer,
                ComposeUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
