package unnamed;

/**
 * A message hit's row in the search results (declared nowhere; written from SearchSectionAction): the hit with its
 * time relative to nowMillis, the chat's title when the search spans chats; a click hands the chat's id and the
 * message's id to the screen's message callback.
 */
public final class MessageRowLambda implements xe4 {
    public final long nowMillis;
    public final boolean showChatTitle;
    public final BinaryFunction onMessageSelected;

    public MessageRowLambda(long nowMillis, boolean showChatTitle, BinaryFunction onMessageSelected) {
        this.nowMillis = nowMillis;
        this.showChatTitle = showChatTitle;
        this.onMessageSelected = onMessageSelected;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        MessageId hit = (MessageId) item;
        ComposeUtils.SearchResultItem(hit, this.nowMillis, this.showChatTitle,
                new MessageHitClick(this.onMessageSelected, hit), (Composer) composer, 0);
        return UnitMarker.INSTANCE;
    }
}
