package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The draft translation banner's row (TranslationComposables.TranslationBanner): the banner text in the text
 * colour, Undo (resetAction), and Close (onClose) when the banner is closable and a close action is given.
 */
public final class TranslationBannerLambda implements Function3 {
    public final long textColor;
    public final boolean closable;
    public final String text;
    public final Clock onClose;
    public final Clock resetAction;

    public TranslationBannerLambda(long textColor, boolean closable, String text, Clock onClose, Clock resetAction) {
        this.textColor = textColor;
        this.closable = closable;
        this.text = text;
        this.onClose = onClose;
        this.resetAction = resetAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            PanelBuilder.text(text, null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
            Buttons.textButton((Function0) resetAction, null, false, null, null, null,
                    label(R.string.translate_draft_undo), composer, 805306368, 510);
            if (closable && onClose != null) {
                Buttons.textButton((Function0) onClose, null, false, null, null, null,
                        label(R.string.action_close), composer, 805306368, 510);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }

    /** A button's label: the string resource as text. */
    static Function3 label(int res) {
        return (Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
            PanelBuilder.text(StringResources.stringResource(res, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return UnitMarker.INSTANCE;
        };
    }
}
