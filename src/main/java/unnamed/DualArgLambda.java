package unnamed;

import kotlin.jvm.functions.Function2;

import java.nio.charset.StandardCharsets;

/**
 * The input bar's two-value callbacks (ChatInputBar), told apart by kind. Kind 16: the staged voice note's play
 * button, which plays or pauses the note by its hash (a staged note has no attachment key yet, so none is given).
 * Kind 17: the LoRa hint's condition, true while the draft's UTF-8 size is over the board's limit. Kind 18: the
 * draft's translate button, which asks for a translation.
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
            default: {
                // The draft translation (SegmentListUpdater) takes the languages to go from and into; the input bar's
                // draft names neither, so the view model resolves both. Guess: while a translation is shown the
                // button asks nothing, the line's Undo (StateAction) gives the typed text back.
                DraftState draft = (DraftState) this.second;
                if (draft.translatedText == null) {
                    ((Function2) this.first).invoke(null, null);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
