package unnamed;

import app.valtalio.knit.mesh.protocol.ReplyRef;
import kotlin.Unit;

/**
 * The input bar's send: the field's text goes to the view model with its mention ranges (the mentions picked into
 * the excluded list), the draft's detected and target languages and the quoted reply; once it went out, the field,
 * the reply, the picked mentions and the translation states are cleared for the next message (a refused line keeps
 * them, as moderationReplyContinuation says).
 * Guesses: languageState holds the detected language, draftState the target one (both LanguageCode, as the banner's
 * send-with-languages hands them, SegmentListUpdater); the registry holder, a key of the action, is not read.
 */
public final class SendAction implements fe4 {
    public final ConversationStore conversation;
    public final ExcludedSet mentions;
    public final RegistryHolder registryHolder;
    public final ChatViewModel viewModel;
    public final MutableState2 replyState;
    public final MutableState2 draftState;
    public final MutableState2 languageState;

    public SendAction(ConversationStore conversation, ExcludedSet mentions, RegistryHolder registryHolder,
            ChatViewModel viewModel, MutableState2 replyState, MutableState2 draftState, MutableState2 languageState) {
        this.conversation = conversation;
        this.mentions = mentions;
        this.registryHolder = registryHolder;
        this.viewModel = viewModel;
        this.replyState = replyState;
        this.draftState = draftState;
        this.languageState = languageState;
    }

    @Override
    public final Object invoke() {
        CharSequence text = this.conversation.currentValue().text;
        // The mention ranges as the send-with-languages action hands them (SegmentListUpdater): start until end.
        java.util.List ranges = new java.util.ArrayList();
        for (Object range : LinkAnnotator.findMentionRanges(text, this.mentions)) {
            long packed = ((RangeLong) range).packed;
            ranges.add(Ranges.of((int) (packed >> 32), (int) (packed & 0xffffffffL)));
        }
        LanguageCode source = (LanguageCode) this.languageState.getValue();
        LanguageCode target = (LanguageCode) this.draftState.getValue();
        String sent = text.toString();
        this.viewModel.sendMessage(sent, ranges, source != null ? source.code : null,
                target != null ? target.code : null, (ReplyRef) this.replyState.getValue(), () -> clear(sent),
                EffectUtils.spansOf(this.conversation));
        return Unit.INSTANCE;
    }

    /**
     * Once the line went out (a refused one keeps the field, its reply and states as they are); a field that holds
     * another line by then (typed while this one was on its way) is kept too.
     */
    final void clear(String sent) {
        if (!sent.equals(this.conversation.currentValue().text.toString())) return;
        this.conversation.setTextAndPlaceCursorAtEnd("");
        this.replyState.setValue(null);
        this.mentions.clear();
        this.languageState.setValue(null);
        this.draftState.setValue(null);
    }
}
