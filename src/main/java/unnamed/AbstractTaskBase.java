/*
 * Abstract base class that adds no members of its own to ConversationDao.
 */
package unnamed;

public abstract class AbstractTaskBase extends ConversationDao {
}
