package unnamed;

import kotlin.Unit;

/**
 * Two of the chat screen's dialog actions, by kind: 19, the translation prompt's download, starts the model download
 * of the prompt's direction ({@link ChatViewModel#downloadTranslationModel}); 20, the free-uploads notice's dismiss,
 * keeps the notice's id in the saveable state, so the same notice stays hidden (the screen compares the two).
 */
public final class PairBinding implements fe4 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairBinding(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            ((ChatViewModel) this.first).downloadTranslationModel(((DownloadPrompt) this.second).direction);
        } else {
            ((MutableState2) this.second).setValue(((IdFormatter) this.first).id);
        }
        return Unit.INSTANCE;
    }
}
