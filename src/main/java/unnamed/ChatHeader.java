package unnamed;

/**
 * The chat a draft summary belongs to (LinkPreviewTask kind 3 pairs it with the chat's limits). No
 * file of this version builds or reads one beyond that pairing, so it holds no members yet.
 */
public final class ChatHeader {
}
