package unnamed;

import java.util.List;

/**
 * Restart of several composables, one per kind: runs it again with the captured arguments, forcing the changed bit.
 * Kind 1: ComposeUtils.StatusBanner; kind 2: ComposeUtils.AboutLinkRow; kind 3: ComposeUtils.SearchRoute (the
 * default). Kind 0, ChatVideoKt.showVideoPlayer's restart, waits in the piece ComposableSetter.2.java until
 * ChatVideoKt builds.
 */
public final class ComposableSetter implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final byte kind;

    public ComposableSetter(ConversationKind kind, String key, String name, String photo, List members, int changed) {
        this(kind, key, name, photo, members, changed, (byte) 1);
    }

    public ComposableSetter(ImageVector icon, String title, String subtitle, Clock onClick, Density modifier,
            int changed) {
        this(icon, title, subtitle, onClick, modifier, changed, (byte) 2);
    }

    public ComposableSetter(Clock onBack, Logger2 onChatSelected, BinaryFunction onMessageSelected,
            String initialQuery, MessageSearchViewModel viewModel, int changed) {
        this(onBack, onChatSelected, onMessageSelected, initialQuery, viewModel, changed, (byte) 3);
    }

    private ComposableSetter(Object first, Object second, Object third, Object fourth, Object fifth, int changed,
            byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int forced = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                ComposeUtils.StatusBanner((ConversationKind) this.first, (String) this.second, (String) this.third,
                        (String) this.fourth, (List) this.fifth, (Composer) composer, forced);
                break;
            case 2:
                ComposeUtils.AboutLinkRow((ImageVector) this.first, (String) this.second, (String) this.third,
                        (Clock) this.fourth, (Density) this.fifth, (Composer) composer, forced);
                break;
            default:
                ComposeUtils.SearchRoute((Clock) this.first, (Logger2) this.second, (BinaryFunction) this.third,
                        (String) this.fourth, (MessageSearchViewModel) this.fifth, (Composer) composer, forced);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
