package unnamed;

/**
 * Companion object of a serializable wire class; the class holds it in its static Companion field and
 * nothing calls a member of it.
 */
public final class ReactionPayload2Companion {
}
