package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Re-runs one of the translation dialogs with the arguments captured when it last ran: kind 4 the source-language
 * dialog, 5 the language picker, 6 the target-language dialog.
 */
public final class TranslationDialogRestart implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Clock onDismiss;
    public final int changed;
    public final byte kind;

    public TranslationDialogRestart(Object first, Object second, Clock onDismiss, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = ComposeUtilsKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 4:
                TranslationComposables.TranslateFromDialog(changed, onDismiss, (Logger2) second, composer, (ArrayList) first);
                break;
            case 5:
                TranslationComposables.TranslateLanguagePicker((TranslationDirection) first, (Clock) second, onDismiss, composer, changed);
                break;
            case 6:
                TranslationComposables.TranslateToDialog(changed, onDismiss, (Logger2) second, composer, (List) first);
                break;
            default:
                throw new IllegalArgumentException("TranslationDialogRestart kind " + kind + " has no body in this build");
        }
        return Unit.INSTANCE;
    }
}
