package unnamed;

/** The database's connection keeper: its suspending steps (connect, migrate, forEachConnection) are frames of
 * functions that no file of this version holds, so only the type stands. */
public final class Connector {
}
