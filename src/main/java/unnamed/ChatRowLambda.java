package unnamed;

import app.valtalio.knit.R;
import java.util.Iterator;
import java.util.List;

/**
 * A message's options (ChatComposablesKt.ChatOptionsPanel's content; declared nowhere, written from its call and
 * the options sheet of the other version, ChatActionsContent): the first maxCols quick reactions and a "more
 * reactions" entry, then reply (when the message takes replies), copy, translate (onEdit, which the row gives for a
 * text only), details (onForward, the row's details), pin or unpin (onInfo, which the row builds as the pinned
 * state's toggle), block (onDelete, which the row gives for an incoming message only) and delete (onReport, the
 * row's delete confirmation), each where given. Each entry runs its action; a reaction hands its emoji to onReact.
 * Kind 1 is the only kind a file creates. Guesses: the first flag is whether the message can be replied to (it
 * defaults to true); the entries follow the row's actions as ChatActionsContent orders its own (more, reply, copy,
 * details, block, delete); onPin, which clears the row's offered-translation state, shows no entry.
 */
public final class ChatRowLambda implements BinaryFunction {
    public final boolean canReply;
    public final Clock onReply;
    public final Clock onCopy;
    public final Clock onEdit;
    public final Clock onPin;
    public final Clock onInfo;
    public final boolean pinned;
    public final Clock onForward;
    public final Clock onDelete;
    public final Clock onReport;
    public final List emojis;
    public final int maxCols;
    public final Clock onMoreReactions;
    public final Logger2 onReact;
    public final byte kind;

    public ChatRowLambda(boolean canReply, Clock onReply, Clock onCopy, Clock onEdit, Clock onPin, Clock onInfo, boolean pinned,
            Clock onForward, Clock onDelete, Clock onReport, List emojis, int maxCols, Clock onMoreReactions, Logger2 onReact, byte kind) {
        this.canReply = canReply;
        this.onReply = onReply;
        this.onCopy = onCopy;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.onInfo = onInfo;
        this.pinned = pinned;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.emojis = emojis;
        this.maxCols = maxCols;
        this.onMoreReactions = onMoreReactions;
        this.onReact = onReact;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        Iterator iterator = CollectionFlattenKt.take(this.emojis, this.maxCols).iterator();
        while (iterator.hasNext()) {
            String emoji = (String) iterator.next();
            ActionRow.show(null, emoji, new ReactionPick(this.onReact, emoji), 0L, composer, 0, 8);
        }
        ActionRow.show(null, StringResources.getString(R.string.chat_react_more, composer), this.onMoreReactions, 0L, composer, 0, 8);
        if (this.canReply) {
            ActionRow.show(null, StringResources.getString(R.string.chat_action_reply, composer), this.onReply, 0L, composer, 0, 8);
        }
        if (this.onCopy != null) {
            ActionRow.show(ClipboardHelper.contentCopyIcon(), StringResources.getString(R.string.chat_action_copy, composer), this.onCopy, 0L, composer, 0, 8);
        }
        if (this.onEdit != null) {
            ActionRow.show(null, StringResources.getString(R.string.translate_confirm, composer), this.onEdit, 0L, composer, 0, 8);
        }
        ActionRow.show(null, StringResources.getString(R.string.chat_action_details, composer), this.onForward, 0L, composer, 0, 8);
        if (this.onInfo != null) {
            ActionRow.show(null, StringResources.getString(this.pinned ? R.string.chat_action_unpin : R.string.chat_action_pin, composer), this.onInfo, 0L, composer, 0, 8);
        }
        if (this.onDelete != null) {
            ActionRow.show(ClipboardHelper.bugReportIcon(), StringResources.getString(R.string.chat_action_block, composer), this.onDelete, 0L, composer, 0, 8);
        }
        long deleteColor = ((ColorScheme) composer.consume(ColorSchemeKey.CURRENT)).error;
        ActionRow.show(ClipboardHelper.deleteIcon(), StringResources.getString(R.string.chat_action_delete, composer), this.onReport, deleteColor, composer, 0, 0);
        return UnitMarker.INSTANCE;
    }

    /** One quick reaction's entry: hands its emoji to the panel's onReact. */
    public static final class ReactionPick implements fe4 {
        public final Logger2 onReact;
        public final String emoji;

        public ReactionPick(Logger2 onReact, String emoji) {
            this.onReact = onReact;
            this.emoji = emoji;
        }

        @Override
        public final Object invoke() {
            this.onReact.invoke(this.emoji);
            return UnitMarker.INSTANCE;
        }
    }
}
