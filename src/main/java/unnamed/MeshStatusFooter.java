/*
 * Composable body for a chat screen's bottom area, built from a ChatUiState snapshot and the
 * callbacks held in its fields. A stale commons state shows a fixed footer first, and a NoRadio or
 * ChannelUnusable gate shows its own footer. Otherwise the body works out the mesh hint, the
 * character budget, the LoRa flags and the draft line. It hands these, with every stored callback,
 * to ChatComposablesKt.ChatScreenContent. Each branch opens a group with a0 and its own constant
 * key and closes it with p(false); when composer.R returns false, U() runs instead.
 */
package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeshStatusFooter implements BinaryFunction {

    /**
     * Read once on each invoke; its flags choose the branch and feed every derived value below.
     */
    public final ChatUiState state;
    public final ReplyRef replyRef;
    public final IngestedMedia replyTarget;
    public final ConversationStore conversationStore;
    public final boolean showHints;
    public final AttachmentKind attachmentKind;
    public final Clock onAttach;
    public final List attachments;
    public final ClickAction onReact;
    public final ClickAction onQuote;
    public final Clock onOpenFile;
    public final Clock onAddFile;
    public final Clock onDismiss;
    public final StagedLocation location;
    public final Clock onCall;
    public final Clock onReply;
    public final Clock onRefresh;
    public final Clock onMore;
    public final ClickAction onSend;
    public final Clock onTyping;
    public final ClickAction onStop;
    public final ClickAction onSwitch;
    public final TranslationBanner switchOptions;
    public final Function2 onLongPress;
    public final Clock onClose;
    public final Clock clock;
    public final boolean isMuted;
    public final Float progress;
    public final Clock loadingMark;
    public final RecordingState viewState;
    public final UiSettings attachment;
    public final ClickAction onOpen;
    public final Clock onTap;
    public final Clock onRetry;
    public final Clock onCancel;
    public final Function2 onFocus;
    public final Function2 onBlur;

    public MeshStatusFooter(
            ChatUiState state, ReplyRef replyRef, IngestedMedia replyTarget,
            ConversationStore conversationStore, boolean showHints, AttachmentKind attachmentKind,
            Clock onAttach, List attachments, ClickAction onReact, ClickAction onQuote,
            Clock onOpenFile, Clock onAddFile, Clock onDismiss, StagedLocation location,
            Clock onCall, Clock onReply, Clock onRefresh, Clock onMore,
            ClickAction onSend, Clock onTyping, ClickAction onStop,
            ClickAction onSwitch, TranslationBanner switchOptions, Function2 onLongPress,
            Clock onClose, Clock clock, boolean isMuted,
            Float progress, Clock loadingMark, RecordingState viewState,
            UiSettings attachment, ClickAction onOpen, Clock onTap,
            Clock onRetry, Clock onCancel, Function2 onFocus, Function2 onBlur
    ) {
        this.state = state;
        this.replyRef = replyRef;
        this.replyTarget = replyTarget;
        this.conversationStore = conversationStore;
        this.showHints = showHints;
        this.attachmentKind = attachmentKind;
        this.onAttach = onAttach;
        this.attachments = attachments;
        this.onReact = onReact;
        this.onQuote = onQuote;
        this.onOpenFile = onOpenFile;
        this.onAddFile = onAddFile;
        this.onDismiss = onDismiss;
        this.location = location;
        this.onCall = onCall;
        this.onReply = onReply;
        this.onRefresh = onRefresh;
        this.onMore = onMore;
        this.onSend = onSend;
        this.onTyping = onTyping;
        this.onStop = onStop;
        this.onSwitch = onSwitch;
        this.switchOptions = switchOptions;
        this.onLongPress = onLongPress;
        this.onClose = onClose;
        this.clock = clock;
        this.isMuted = isMuted;
        this.progress = progress;
        this.loadingMark = loadingMark;
        this.viewState = viewState;
        this.attachment = attachment;
        this.onOpen = onOpen;
        this.onTap = onTap;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The change bits arrive as a boxed Integer, and unboxing throws if it is null.
        int $changed = (Integer) p1;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            ChatUiState state = this.state;
            boolean stale = state.commonsStale;
            boolean commonsTextOnly = state.commonsTextOnly;
            LoraCarry loraCarry = state.loraCarry;
            PublicPostGate radioGate = state.publicPostGate;
            boolean bridged = state.isBridged;
            // The order of the checks sets precedence. A stale commons footer wins even when the
            // radio gate is NoRadio or ChannelUnusable, and those two gates win over the full
            // input bar.
            if (stale) {
                composer.a0(1668435182);
                // Only this footer passes a tag string; the two radio-gate footers pass null with
                // their own flag ints.
                ChatComposablesKt.MeshFooter(
                        StringResources.stringResource(R.string.commons_stale_footer, composer),
                        "chat_commons_stale_footer", composer, 48, 0
                );
                composer.p(false);
            } else if (radioGate == PublicPostGate.NoRadio) {
                composer.a0(1668648307);
                int textId = R.string.chat_mesh_no_radio;
                ChatComposablesKt.MeshFooter(
                        StringResources.stringResource(textId, composer), null, composer,
                        0, 2
                );
                composer.p(false);
            } else if (radioGate == PublicPostGate.ChannelUnusable) {
                composer.a0(1668834059);
                int textId = R.string.chat_mesh_channel_unusable;
                ChatComposablesKt.MeshFooter(
                        StringResources.stringResource(textId, composer), null, composer,
                        0, 2
                );
                composer.p(false);
            } else {
                boolean inputDisabled;
                composer.a0(1669169107);
                // This local comes from state.isBlocked; it is passed apart from the isMuted
                // field, which also goes to ChatScreenContent.
                boolean isMuted = state.isBlocked;
                List mentionSuggestions = state.mentionCandidates;
                List mentionSuggestionsAll = state.everyoneMentions;
                String myNodeId = state.myNodeId;
                boolean canAttachFile = state.canSendFile;
                // the room flag (the Nearby room): the input bar's location panel reads it as its room scope
                boolean isPrivate = state.isRoom;
                String hintValue;
                // The hint exists only for bridged chats; the empty a0/p(false) pair still places
                // a group here when the chat is unbridged.
                if (!bridged) {
                    composer.a0(1671135530);
                    composer.p(false);
                    hintValue = null;
                } else {
                    int hintTextResId;
                    int hintId;
                    // RadioDown is checked before the key, so a bridged chat with the radio down
                    // gets the radio-down hint even when its channel key is public. Each of the
                    // three choices carries its own group key.
                    if (radioGate == PublicPostGate.RadioDown) {
                        hintId = 1671517729;
                        hintTextResId = R.string.chat_mesh_radio_down;
                    } else if (state.publicChannelKeyIsPublic) {
                        hintId = 1671712967;
                        hintTextResId = R.string.chat_mesh_hint;
                    } else {
                        hintId = 1671876833;
                        hintTextResId = R.string.chat_mesh_hint_keyed;
                    }
                    hintValue = ExceptionUnwrapper.groupedStringResource(composer, hintId, hintTextResId, composer, false);
                }
                // The input is disabled for every chat that is not bridged, which are the same
                // chats that get a null hint.
                inputDisabled = !bridged;
                ReplyRef replyRef = this.replyRef;
                boolean hasReplyRef;
                if (replyRef != null) {
                    hasReplyRef = true;
                } else {
                    hasReplyRef = false;
                }
                IngestedMedia replyTarget = this.replyTarget;
                boolean hasReplyTarget;
                if (replyTarget != null) {
                    hasReplyTarget = true;
                } else {
                    hasReplyTarget = false;
                }
                // The carry mode's ordinal sets the budget's base: 0 means no limit, while 1
                // passes 100 and 2 passes 160 to MessageLimits.limit. Whether a reply reference
                // and a reply target are set goes along with the base. Any other ordinal logs and
                // ends invoke with null.
                int ordinal = loraCarry.ordinal();
                Number limit;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger3.noWhenBranchMatched();
                            return null;
                        }
                        limit = MessageLimits.limit(160, hasReplyRef, hasReplyTarget);
                    } else {
                        limit = MessageLimits.limit(100, hasReplyRef, hasReplyTarget);
                    }
                } else {
                    limit = null;
                }
                StagedLocation location = this.location;
                Integer maxChars;
                // Example: a limit of 120 with a staged location leaves 80 characters, while a
                // limit of 30 drops to -10 and is clamped to 0. A null limit keeps maxChars null,
                // with or without a location.
                if (limit != null) {
                    int chars = limit.intValue();
                    // A shared location takes room from the text budget.
                    if (location != null) {
                        chars -= 40;
                        if (chars < 0) {
                            chars = 0;
                        }
                    }
                    maxChars = chars;
                } else {
                    maxChars = null;
                }
                int hintText;
                // Room selects the not-carried text, and every other carry mode, including ordinal
                // 0 with no limit, selects the long-message text. This resource id is passed apart
                // from the hintValue string.
                if (loraCarry == LoraCarry.Room) {
                    hintText = R.string.chat_lora_room_not_carried;
                } else {
                    hintText = R.string.chat_lora_long_message;
                }
                Integer radioBudgetBytes = state.publicPostBudget;
                // Both LoRa options need an unbridged chat that isn't commons-text-only. The
                // other, the voice button's, also needs a chat that is no room.
                boolean loraAvailable = !bridged && !commonsTextOnly;
                boolean publicLoraAvailable = !state.isRoom && !bridged && !commonsTextOnly;
                // The stability values of IngestedMedia, ReplyRef and TranslationBanner, shifted
                // to fixed positions, form the change masks at the end of the call; the remaining
                // masks are zero.
                int changed1 = IngestedMedia.STABLE_VERSION << 6 | ReplyRef.$stable << 21;
                int changed2 = TranslationBanner.stable << 24;
                // The input bar takes the translation banner as its draft line's state: a pending translation shows
                // there as running; the banner's label is the line of a draft that stands translated (its language
                // kept), else the reason it was not translated. The banner holds no draft text.
                TranslationBanner line = this.switchOptions;
                // Cases: an active banner with a language code gives its label as the second
                // argument and null as the fourth. An inactive banner gives null and then its
                // label. An active banner without a language code leaves both null; pending is
                // copied in every case.
                DraftState draftLine = line == null ? null : new DraftState("", line.active && line.languageCode != null ? line.label : null,
                        line.pending, line.active ? null : line.label);
                // Arguments are positional, and many share a type, such as Clock or ClickAction; a
                // swap between two of them would still compile, so edits must keep each value in
                // its slot.
                ChatComposablesKt.ChatScreenContent(this.conversationStore, this.showHints, this.replyTarget, this.attachmentKind, isMuted,
                        mentionSuggestions, mentionSuggestionsAll, this.replyRef, myNodeId, this.onAttach, this.attachments,
                        this.onReact, this.onQuote, this.onOpenFile, this.onAddFile, canAttachFile, this.onDismiss,
                        isPrivate, this.location, this.onCall, this.onReply, this.onRefresh, this.onMore, this.onSend,
                        this.onTyping, this.onStop, this.onSwitch, inputDisabled, draftLine, this.onLongPress,
                        this.onClose, this.clock, this.isMuted, this.progress, this.loadingMark, maxChars,
                        hintText, radioBudgetBytes, hintValue, loraAvailable, publicLoraAvailable,
                        this.viewState, this.attachment, this.onOpen, this.onTap, this.onRetry,
                        this.onCancel, this.onFocus, this.onBlur, composer, changed1, 0,
                        changed2, 0, 0);
                // Closes the group this branch opened before reading the state's input fields.
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
