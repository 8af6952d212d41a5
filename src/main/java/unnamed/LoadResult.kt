package unnamed

/**
 * What SetMembershipChecker.fetchIds loads in one pass: this device's key, the value built (the keys of the
 * conversations the chat list shows), and the peer label index the list was named with. ShortcutSyncAction
 * names the shortcuts' conversations with the key and index.
 */
class LoadResult<T>(val key: String, val value: T, val index: PeerLabelIndex)
