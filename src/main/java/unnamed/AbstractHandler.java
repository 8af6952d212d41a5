package unnamed;

public abstract class AbstractHandler implements Handler2 {
    /**
     * Each call returns a new DefaultState.
     */
    public ComposeState createState() {
        return new DefaultState();
    }

    public void process(ComposeState session) {
        // Only checks the session's type.
        HandlerState state = (HandlerState) session;
    }
}
