package unnamed;

import java.util.Set;

/** The author side of a ConversationTable: what this device authored, and the table's tag (LinkPreviewTask kind 6). */
public final class AuthorFields {
    public final Set authored;
    public final String tag;

    public AuthorFields(Set authored, String tag) {
        this.authored = authored;
        this.tag = tag;
    }
}
