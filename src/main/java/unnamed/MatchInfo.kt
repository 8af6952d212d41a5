package unnamed

/**
 * The contact that a stranger in the chat may be (the chat screen's "Is this %1$s?" dialog, MeshMatchMessage; the
 * screen, ChatRelayContent, holds it in its error banner state): [name] is the contact's display name.
 * Guess: the name is all the dialog reads; what raises it is not in this version.
 */
class MatchInfo(@JvmField val name: String)
