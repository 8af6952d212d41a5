package unnamed;

/**
 * The limits that apply to a chat's draft (LinkPreviewTask kind 3 pairs them with the chat). No
 * file of this version builds or reads them beyond that pairing, so it holds no members yet.
 */
public final class ChatLimits {
}
