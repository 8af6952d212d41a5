/*
 * Renders a chat thread body as a four-argument composable callback that holds a chat state, many
 * event callbacks, state holders and ids. On invoke it picks one of three branches: a skeleton
 * bubble while loading, an expandable section when both message lists are empty, or a scrollable
 * list. The list's item content is a ThreadBodyLambda remembered in the composer. That lambda is
 * rebuilt only when a checked captured value changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThreadBody implements ContentStore {
    public final ChatState chatState;
    public final Navigator navigator;
    public final Callback3 onItemClick;
    public final Callback3 onItemLongClick;
    public final Callback3 onReplyClick;
    public final ContentStore messageContent;
    public final List extraItems;
    public final Callback3 onRetryClick;
    public final Callback3 onReactionClick;
    public final Function2 onReactionSelected;
    public final Function2 onMessageEdited;
    /**
     * Handed to the list lambda and compared with composer.changed, so a different timestamp
     * rebuilds the list content.
     */
    public final long timestamp;
    /**
     * Checked with changedInstance, which compares by reference. Adding entries to the same map
     * does not by itself rebuild the list content.
     */
    public final HashMap nameCache;
    public final Callback3 onMediaClick;
    public final Function2 onActionSelected;
    public final ValueHolder highlightedState;
    public final Callback3 onLinkClick;
    public final String selfId;
    public final String peerId;
    public final String peerName;
    public final CoroutineScope scope;
    public final Callback3 onAvatarClick;
    public final Callback3 onQuoteClick;
    public final Callback3 onLoadMore;
    public final UiSettings uiSettings;
    /**
     * selectionState, replyState, editState, menuState and searchState are passed to the lambda
     * but are not among the checked values. Replacing only one of these holders leaves the
     * remembered lambda in place.
     */
    public final ValueHolder selectionState;
    public final ValueHolder replyState;
    public final ValueHolder editState;
    public final ValueHolder menuState;
    public final ValueHolder searchState;

    /**
     * Stores each argument unchanged. The parameter order differs from the field order, so callers
     * must follow this signature.
     */
    public ThreadBody(long timestamp, ChatState chatState, CoroutineScope scope, Callback3 onItemClick, Callback3 onItemLongClick, Callback3 onReplyClick, Callback3 onRetryClick, Callback3 onReactionClick, Callback3 onMediaClick, Callback3 onLinkClick, Callback3 onAvatarClick, Callback3 onQuoteClick, Callback3 onLoadMore, Function2 onReactionSelected, Function2 onMessageEdited, Function2 onActionSelected, ContentStore messageContent, Navigator navigator, ValueHolder highlightedState, ValueHolder selectionState, ValueHolder replyState, ValueHolder editState, ValueHolder menuState, ValueHolder searchState, UiSettings uiSettings, String selfId, String peerId, String peerName, HashMap nameCache, List extraItems) {
        this.chatState = chatState;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onReplyClick = onReplyClick;
        this.messageContent = messageContent;
        this.extraItems = extraItems;
        this.onRetryClick = onRetryClick;
        this.onReactionClick = onReactionClick;
        this.onReactionSelected = onReactionSelected;
        this.onMessageEdited = onMessageEdited;
        this.timestamp = timestamp;
        this.nameCache = nameCache;
        this.onMediaClick = onMediaClick;
        this.onActionSelected = onActionSelected;
        this.highlightedState = highlightedState;
        this.onLinkClick = onLinkClick;
        this.selfId = selfId;
        this.peerId = peerId;
        this.peerName = peerName;
        this.scope = scope;
        this.onAvatarClick = onAvatarClick;
        this.onQuoteClick = onQuoteClick;
        this.onLoadMore = onLoadMore;
        this.uiSettings = uiSettings;
        this.selectionState = selectionState;
        this.replyState = replyState;
        this.editState = editState;
        this.menuState = menuState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object receiverArg, Object loadingArg, Object composerArg, Object flagsArg) {
        EmptyIo receiver = (EmptyIo) receiverArg;
        boolean loading = (Boolean) loadingArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Calling getClass throws NullPointerException for a null receiver, so a missing receiver
        // fails here before any rendering.
        receiver.getClass();
        // When bits 16 and 32 are both clear, the caller gave no change information for loading.
        // The composer is then asked, and the result sets 32 if loading changed or 16 if it did
        // not.
        if ((flags & 48) == 0) {
            flags |= composer.changed(loading) ? 32 : 16;
        }
        // The second argument is false only when flags & 145 equals 144, meaning bit 1 is clear
        // and bits 16 and 128 are set; with flags 144 the body may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            ChatState chatState = this.chatState;
            if (loading) {
                // Each branch opens a group under its own key, so switching between loading, empty
                // and list states keeps their slot contents apart.
                composer.startGroup(-921411524);
                // The skeleton's flag is true when any of loading, expanded, refreshing or sending
                // is set on the chat state.
                ChatAttachmentViews.SkeletonBubble(chatState.loading || chatState.expanded || chatState.refreshing || chatState.sending, SizeModifiers.FILL_WIDTH, composer, 48);
                composer.endGroup(false);
            } else if (chatState.messages.isEmpty() && chatState.pendingMessages.isEmpty()) {
                composer.startGroup(-920919771);
                ChatAttachmentViews.ExpandableSection(SizeModifiers.FILL_WIDTH, chatState.expanded, composer, 6, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-920468473);
                Modifier2 testTag = Base.testTag(SizeModifiers.FILL_WIDTH, "chat_thread");
                // Insets of 12.0 on all four sides, with items spaced 6.0 apart and aligned by
                // VERTICAL_CENTER through ScopeSaver.
                PaddingValues padding = new PaddingValues(12.0f, 12.0f, 12.0f, 12.0f);
                Alignment vertical = PolicyKind.VERTICAL_CENTER;
                SpacedArrangement arrangement = new SpacedArrangement(6.0f, false, new ScopeSaver(vertical));
                // every captured value is checked, in order, so the list content is rebuilt when any of them changes
                boolean changed = composer.changedInstance(chatState)
                        | composer.changed(onItemClick)
                        | composer.changed(onItemLongClick)
                        | composer.changed(onReplyClick)
                        | composer.changed(timestamp)
                        | composer.changedInstance(nameCache)
                        | composer.changed(messageContent)
                        | composer.changed(onMediaClick)
                        | composer.changed(onActionSelected)
                        | composer.changedInstance(extraItems)
                        | composer.changed(highlightedState)
                        | composer.changed(onLinkClick)
                        | composer.changed(selfId)
                        | composer.changed(peerId)
                        | composer.changed(peerName)
                        | composer.changedInstance(scope)
                        | composer.changed(navigator)
                        | composer.changed(onRetryClick)
                        | composer.changed(onAvatarClick)
                        | composer.changed(onQuoteClick)
                        | composer.changed(onLoadMore)
                        | composer.changed(onReactionClick)
                        | composer.changedInstance(uiSettings)
                        | composer.changed(onReactionSelected)
                        | composer.changed(onMessageEdited);
                // The slot holds the ThreadBodyLambda from the last build, or
                // ComposeDefaults.EMPTY on first composition.
                Object content = composer.rememberedValue();
                if (changed || content == ComposeDefaults.EMPTY) {
                    // ThreadBodyLambda takes its values in an order different from this
                    // constructor's; for example, onMediaClick comes seventh here but ninth above.
                    // A new field must be placed to match the lambda's own parameter list.
                    ThreadBodyLambda lambda = new ThreadBodyLambda(timestamp, chatState, scope, onItemClick, onItemLongClick, onReplyClick, onMediaClick, onLinkClick, onRetryClick, onAvatarClick, onQuoteClick, onLoadMore, onReactionClick, onActionSelected, onReactionSelected, onMessageEdited, messageContent, navigator, highlightedState, selectionState, replyState, editState, menuState, searchState, uiSettings, selfId, peerId, peerName, nameCache, extraItems);
                    composer.updateRememberedValue(lambda);
                    content = lambda;
                }
                // The remembered content is cast to Callback3, so the slot must hold a
                // ThreadBodyLambda or another Callback3. The list also receives the testTag
                // "chat_thread" modifier, the padding and the spaced arrangement.
                KeyEventUtil.ScrollableList(28038, 480, null, null, arrangement, null, (Callback3) content, composer, navigator, testTag, padding, true, false);
                composer.endGroup(false);
            }
        } else {
            // When skipped, the group's previous output is kept and none of the branches runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
