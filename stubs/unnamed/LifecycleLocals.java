package unnamed;

// Compose stand-in: alias layer (lifecycle-runtime-compose's LocalLifecycleOwner under the name the camera screen
// gives it: the activity); see ComposeStandIn.
public class LifecycleLocals {
    public static Object owner = ComposeStandIn.field("LifecycleLocals.localLifecycleOwner", Object.class);
}
