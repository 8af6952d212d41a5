package unnamed;

/**
 * What a file sent over a link is; its wireName is the kind a file header carries.
 */
public enum MessageKind {
    ATTACHMENT("attachment");

    public final String wireName;

    MessageKind(String wireName) {
        this.wireName = wireName;
    }
}
