/*
 * Supplies a default session factory that hands out a new BasicLayoutNode on every call.
 */
package unnamed;

public abstract class AbstractRequestHandler implements SessionHandler {
    public LayoutNode2 createSession() {
        return new BasicLayoutNode();
    }

    public void attachSession(LayoutNode2 session) {
        SessionNode sessionData = (SessionNode) session;
    }
}
