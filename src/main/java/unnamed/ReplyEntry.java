package unnamed;

/**
 * The value type of TypedLruCache kind 8. No file of this version puts one in or reads its members, so it holds none.
 */
public final class ReplyEntry {
}
