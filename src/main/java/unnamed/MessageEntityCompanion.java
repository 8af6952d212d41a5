package unnamed;

/** MessageEntity's companion object; it holds no members. */
public final class MessageEntityCompanion {
}
