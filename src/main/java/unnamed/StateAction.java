package unnamed;

import kotlin.Unit;

/**
 * The translation banner's undo (kind 1, the only one a file creates): the input field gets back the text as it was
 * typed (kept in the selection state when the draft was translated), and the translated draft, its segments and its
 * detected language are dropped.
 * Guess: the selection state holds the untranslated text; with none kept, the field stays as it is.
 */
public final class StateAction implements fe4 {
    public final MutableState2 selectionState;
    public final ConversationStore conversation;
    public final MutableState2 listState;
    public final MutableState2 languageState;
    public final MutableState2 draftState;
    public final byte kind;

    public StateAction(MutableState2 selectionState, ConversationStore conversation, MutableState2 listState,
            MutableState2 languageState, MutableState2 draftState, byte kind) {
        this.selectionState = selectionState;
        this.conversation = conversation;
        this.listState = listState;
        this.languageState = languageState;
        this.draftState = draftState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object original = this.selectionState.getValue();
        if (original instanceof CharSequence) {
            this.conversation.setTextAndPlaceCursorAtEnd(original.toString());
        }
        this.selectionState.setValue(null);
        this.listState.setValue(kotlin.collections.CollectionsKt.emptyList());
        this.languageState.setValue(null);
        this.draftState.setValue(null);
        return Unit.INSTANCE;
    }
}
