package unnamed;

import app.valtalio.knit.R;

/**
 * A translation dialog's button (TranslationComposables): kind 13 the language picker's confirm (Translate),
 * 14 and 15 the picker's and the language sheet's Cancel, 0 the add-relay dialog's Cancel (RelayUtils.addRelayDialog);
 * a click calls action.
 */
public final class DismissLambda implements BinaryFunction {
    public final Clock action;
    public final byte kind;

    public DismissLambda(Clock action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int label = kind == 13 ? R.string.translate_confirm : R.string.action_cancel;
            Buttons.textButton((kotlin.jvm.functions.Function0) action, null, false, null, null, null,
                    TranslationBannerLambda.label(label), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
