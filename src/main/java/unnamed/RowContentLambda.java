package unnamed;

/**
 * A search result's row (declared nowhere; written from SearchSectionAction), composed for each item of its
 * section: kind 2 a chat hit, kind 3 a person hit. A click hands the chat's id, or the person's node id (guess: a
 * person's direct chat is known by the node id), to the screen's chat callback.
 */
public final class RowContentLambda implements xe4 {
    public final Logger2 onChatSelected;
    public final byte kind;

    public RowContentLambda(Logger2 onChatSelected, byte kind) {
        this.onChatSelected = onChatSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 3) {
            PersonHit hit = (PersonHit) item;
            ComposeUtils.PersonResultItem(hit, new ArgAction(this.onChatSelected, hit.nodeId, (byte) 3), c, 0);
        } else {
            ChatHit hit = (ChatHit) item;
            ComposeUtils.SearchResultChatItem(hit, new ArgAction(this.onChatSelected, hit.id, (byte) 3), c, 0);
        }
        return UnitMarker.INSTANCE;
    }
}
