package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ConnectionHolder implements ConnectionOwner {
    public Connection connection;
    public ConnectionHolder(GestureHandler2 gestureHandler2) { ComposeStandIn.created(this, gestureHandler2); }
}
