package unnamed;

/**
 * A pending reply among a session's queued actions (SessionActionDispatcher) and the value type of TypedLruCache
 * kind 8. Only the type is written so far: its handler and keys, and the action entry it is one kind of, come with
 * SessionActionDispatcher, which is not built yet.
 */
public final class ReplyEntry {
}
