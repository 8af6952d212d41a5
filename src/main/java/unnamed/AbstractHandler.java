/*
 * Base handler that supplies a new DefaultState for each session and, when processing, requires
 * the session to be a HandlerState.
 */
package unnamed;

public abstract class AbstractHandler implements Handler2 {
    public ComposeBase createState() {
        return new DefaultState();
    }

    public void process(ComposeBase session) {
        // Only checks the session's type.
        HandlerState state = (HandlerState) session;
    }
}
