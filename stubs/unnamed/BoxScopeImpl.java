package unnamed;

// Compose stand-in: alias layer (BoxScopeInstance under the name the camera controls give it); see ComposeStandIn.
public class BoxScopeImpl {
    public static final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
}
