package unnamed;

/** Restart of ComposeUtils.SearchResultItem: runs it again with the captured arguments. */
public final class MessageHitRestart implements BinaryFunction {
    public final MessageId hit;
    public final long nowMillis;
    public final boolean showChatTitle;
    public final Clock onClick;
    public final int changed;

    public MessageHitRestart(MessageId hit, long nowMillis, boolean showChatTitle, Clock onClick, int changed) {
        this.hit = hit;
        this.nowMillis = nowMillis;
        this.showChatTitle = showChatTitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.SearchResultItem(this.hit, this.nowMillis, this.showChatTitle, this.onClick,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
