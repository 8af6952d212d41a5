/*
 * Holds a gesture handler fixed at construction and a mutable connection that stays null until it
 * is assigned.
 */
package unnamed;

public final class ConnectionHolder implements ConnectionOwner {
    public final GestureHandler2 gestureHandler;
    public Connection connection;

    public ConnectionHolder(GestureHandler2 gestureHandler2) {
        this.gestureHandler = gestureHandler2;
        Connection.Companion.getClass();
    }
}
