package unnamed;

import android.text.format.DateUtils;

/**
 * A message hit's row content (declared nowhere; written from ComposeUtils.SearchResultItem): the chat's title when
 * the search spans chats, the snippet with its match in bold, and the time relative to nowMillis (no finer than a
 * minute, as the row's description has it).
 */
public final class MessageHitContent implements xe4 {
    public final boolean showChatTitle;
    public final MessageId hit;
    public final long nowMillis;
    public final StyledText text;

    public MessageHitContent(boolean showChatTitle, MessageId hit, long nowMillis, StyledText text) {
        this.showChatTitle = showChatTitle;
        this.hit = hit;
        this.nowMillis = nowMillis;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.showChatTitle && this.hit.conversationTitle != null) {
            Texts.text(this.hit.conversationTitle, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 131070);
        }
        Texts.text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        Texts.text(DateUtils.getRelativeTimeSpanString(this.hit.sentAt, this.nowMillis, 60000L).toString(), null, 0L,
                null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return UnitMarker.INSTANCE;
    }
}
