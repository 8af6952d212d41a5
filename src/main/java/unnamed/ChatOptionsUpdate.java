package unnamed;

import java.util.List;

/**
 * The restart of a message's options (ChatComposablesKt.ChatOptionsPanel; declared nowhere, written from its call):
 * reruns it with the same arguments, the caller's first flags marked for a rerun, and its other flags and defaults.
 */
public final class ChatOptionsUpdate implements BinaryFunction {
    public final MutableState2 sheet;
    public final LayerSnapshot chatState;
    public final List emojis;
    public final Logger2 onReact;
    public final Clock onMoreReactions;
    public final Clock onReply;
    public final Clock onCopy;
    public final Clock onForward;
    public final Clock onReport;
    public final Clock onDelete;
    public final fe4 onDismiss;
    public final boolean flag;
    public final Clock onEdit;
    public final Clock onPin;
    public final boolean pinned;
    public final Clock onInfo;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChatOptionsUpdate(MutableState2 sheet, LayerSnapshot chatState, List emojis, Logger2 onReact, Clock onMoreReactions,
            Clock onReply, Clock onCopy, Clock onForward, Clock onReport, Clock onDelete, fe4 onDismiss, boolean flag,
            Clock onEdit, Clock onPin, boolean pinned, Clock onInfo, int changed, int changed1, int defaults) {
        this.sheet = sheet;
        this.chatState = chatState;
        this.emojis = emojis;
        this.onReact = onReact;
        this.onMoreReactions = onMoreReactions;
        this.onReply = onReply;
        this.onCopy = onCopy;
        this.onForward = onForward;
        this.onReport = onReport;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.pinned = pinned;
        this.onInfo = onInfo;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.ChatOptionsPanel(this.sheet, this.chatState, this.emojis, this.onReact, this.onMoreReactions,
                this.onReply, this.onCopy, this.onForward, this.onReport, this.onDelete, this.onDismiss, this.flag,
                this.onEdit, this.onPin, this.pinned, this.onInfo, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), ChangedFlags.updateChangedFlags(this.changed1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
