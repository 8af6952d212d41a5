package unnamed;

import kotlin.Unit;

/**
 * Re-runs TranslationComposables.TranslationStatus (kind 20) with the arguments captured when it last ran.
 */
public final class TranslationStatusLambda implements BinaryFunction {
    public final TranslationState status;
    public final ClickAction onAction;
    public final Clock onDismiss;
    public final int changed;
    public final byte kind;

    public TranslationStatusLambda(TranslationState status, ClickAction onAction, Clock onDismiss, int changed, byte kind) {
        this.status = status;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (kind != 20) {
            throw new IllegalArgumentException("TranslationStatusLambda kind " + kind + " has no body in this build");
        }
        TranslationComposables.TranslationStatus(status, onAction, onDismiss, (Composer) composer,
                ComposeUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
