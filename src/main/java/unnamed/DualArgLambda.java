package unnamed;

import kotlin.jvm.functions.Function2;

import java.nio.charset.StandardCharsets;

/**
 * The input bar's two-value callbacks (ChatInputBar), told apart by kind. Kind 16: the staged voice note's play
 * button, which plays or pauses the note by its hash (a staged note has no attachment key yet, so none is given).
 * Kind 17: the LoRa hint's condition, true while the draft's UTF-8 size is over the board's limit. Kind 18: the
 * draft's translate button, which asks for a translation, or drops the one shown. Kind 19: the draft line's close
 * after a failed translation (TranslationComposables.DraftTranslateLine), which drops it.
 */
public final class DualArgLambda implements fe4 {

    public final Object first;
    public final Object second;
    public final byte kind;

    public DualArgLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16: {
                IngestedMedia media = (IngestedMedia) this.second;
                ((Function2) this.first).invoke(media.hash, null);
                return UnitMarker.INSTANCE;
            }
            case 17: {
                int limit = (Integer) this.first;
                String text = ((ConversationStore) this.second).current().text.toString();
                return text.getBytes(StandardCharsets.UTF_8).length > limit;
            }
            case 19: {
                ((Function2) this.first).invoke(this.second, false);
                return UnitMarker.INSTANCE;
            }
            default: {
                // Guess: the second value tells the action whether to translate (true) or to drop the translation.
                DraftState draft = (DraftState) this.second;
                ((Function2) this.first).invoke(draft, draft.translatedText == null);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
