package unnamed;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

/**
 * One action type for two behaviours chosen by kind: 0 launches an app (SearchSectionAction.2.java: no file of this
 * version creates it), 1 builds search sections (ComposeUtils.SearchResultsList's list content).
 * The payload, item and label slots change type with kind, and invoke casts them back, so v must
 * match the kind.
 */
public final class SearchSectionAction implements ClickAction {
    public final byte kind;
    public final Object payload;
    public final Object item;
    public final boolean flag;
    public final Object label;
    public final long timeMillis;

    // Kind 1: adds the chats, people and messages sections of a search result.
    public SearchSectionAction(SearchUiState searchQuery, Logger2 clickAction, boolean flag, long timeMillis, BinaryFunction handler) {
        this.kind = 1;
        this.payload = searchQuery;
        this.item = clickAction;
        this.flag = flag;
        this.timeMillis = timeMillis;
        // In kind 1 the label slot holds the message callback, which invoke hands to the message
        // rows.
        this.label = handler;
    }

    @Override
    public final Object invoke(Object v) {
        byte kind = this.kind;
        final Object payload = this.payload;
        final Object item = this.item;
        final boolean flag = this.flag;
        final Object label = this.label;
        final long timeMillis = this.timeMillis;
        Unit unit = UnitValue.INSTANCE;
        {
            final LazyItems listScope = (LazyItems) v;
            final SearchUiState query = (SearchUiState) payload;
            final Logger2 clickAction = (Logger2) item;
            final BinaryFunction handler = (BinaryFunction) label;
            // Null check only: a null listScope throws NullPointerException here.
            listScope.getClass();
            final Integer o = R.string.search_section_chats;
            final List list = query.chats;
            final SectionLambda chatsKey = new SectionLambda((byte) 19);
            final RowContentLambda chatsRow = new RowContentLambda(clickAction, (byte) 2);
            // Sections are added in the order chats, people, messages, each under its own key
            // string.
            ComposeUtils.addSectionItems(listScope, o, "chats", list, chatsKey, new ComposableLambda2(-748880886, chatsRow, true));
            final Integer o2 = R.string.search_section_people;
            final List list2 = query.people;
            final SectionLambda peopleKey = new SectionLambda((byte) 16);
            final RowContentLambda peopleRow = new RowContentLambda(clickAction, (byte) 3);
            ComposeUtils.addSectionItems(listScope, o2, "people", list2, peopleKey, new ComposableLambda2(-399951068, peopleRow, true));
            final Integer o3 = R.string.search_section_messages;
            Integer o4;
            // With flag set, the messages section is added with a null title instead of the
            // messages string.
            if (flag) {
                o4 = null;
            } else {
                o4 = o3;
            }
            final List list3 = query.messages;
            final SectionLambda messagesKey = new SectionLambda((byte) 17);
            final MessageRowLambda messageRow = new MessageRowLambda(timeMillis, flag, handler);
            ComposeUtils.addSectionItems(listScope, o4, "messages", list3, messagesKey, new ComposableLambda2(-1510282039, messageRow, true));
            return unit;
        }
    }
}
