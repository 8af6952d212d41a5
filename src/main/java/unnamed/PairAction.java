package unnamed;

import kotlin.Unit;

/**
 * The chat screen's actions that hand a choice to the view model, by kind: 2, the translation banner's decline,
 * dismisses the prompt and forgets the picked and the detected language; 3, the voice-model offer's accept, starts
 * the speech model download and closes the offer; 4, the row translation sheet's confirm, translates the row in the
 * chosen direction and closes the sheet.
 * Guess (kind 2): declining leaves the text as typed, so nothing else changes.
 */
public final class PairAction implements fe4 {
    public final ChatViewModel viewModel;
    public final Object first;
    public final Object second;
    public final MutableState2 state;
    public final byte kind;

    public PairAction(ChatViewModel viewModel, Object first, Object second, MutableState2 state, byte kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.viewModel.dismissPrompt();
                ((MutableState2) this.second).setValue(null);
                this.state.setValue(null);
                break;
            case 3:
                this.viewModel.downloadVoiceModel();
                this.state.setValue(null);
                break;
            default:
                this.viewModel.translateRow((ChatRow) this.first, (TranslationDirection) this.second);
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
