package unnamed;

/**
 * What a file sent over a link is; its wireName is the kind a file header carries.
 */
public enum MessageKind {
    AVATAR("avatar"),
    ATTACHMENT("attachment");

    public final String wireName;

    MessageKind(String wireName) {
        this.wireName = wireName;
    }

    public final String getLabel() {
        return this.wireName;
    }

    /** The kind a header names; a name no kind carries is taken as an attachment (guess, as OutboundChannel reads it). */
    public static MessageKind fromName(String name) {
        for (MessageKind kind : values()) {
            if (kind.wireName.equals(name)) {
                return kind;
            }
        }
        return ATTACHMENT;
    }
}
