package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The action row of a message that needs a translation model (TranslationComposables.TranslationStatus):
 * Download hands the model's direction to onAction, Not now calls onDismiss. The labels are
 * ActionButtonLambda's variants 0 and 1.
 */
public final class TranslateDownloadAction implements Function3 {
    public final ClickAction onAction;
    public final TranslationState status;
    public final Clock onDismiss;

    public TranslateDownloadAction(ClickAction onAction, TranslationState status, Clock onDismiss) {
        this.onAction = onAction;
        this.status = status;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Function0 download = () -> onAction.invoke(status.getModel());
            Buttons.textButton(download, null, false, null, null, null,
                    ComposerRuntime.composableLambda(-1627590001, new ActionButtonLambda((byte) 0), composer), composer, 805306368, 510);
            Buttons.textButton(onDismiss, null, false, null, null, null,
                    ComposerRuntime.composableLambda(-1627590002, new ActionButtonLambda((byte) 1), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
