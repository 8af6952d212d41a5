package unnamed;

/** The supertype AbstractTaskBase names; no file of this version calls a member of it (a guess: a plain base). */
public abstract class ConversationDao {
}
