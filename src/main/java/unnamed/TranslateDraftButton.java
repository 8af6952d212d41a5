package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The input bar's translate button for the draft (its body stands nowhere in this version; written from its caller,
 * ChatInputBar, whose onClick, DualArgLambda 18, asks for a translation of the draft or drops the one shown):
 * "Translate" while none is shown, "Undo" while one is; it takes no tap while a translation runs. Guess: a text
 * button, the labels the translation's other buttons use.
 */
public final class TranslateDraftButton {
    private TranslateDraftButton() {
    }

    public static void show(boolean hasTranslation, boolean translating, Object onClick, Object composer) {
        String label = StringResources.stringResource(hasTranslation ? R.string.translate_draft_undo : R.string.translate_confirm,
                (Composer) composer);
        Function2<Object, Object, Object> content = (c, changed) -> {
            SectionTitle.text(label, null, null, 0L, c);
            return Unit.INSTANCE;
        };
        l52.c(ClickModifiers.clickable(ab7.s, !translating, null, null, onClick, 14), content, composer, 0, 0);
    }
}
