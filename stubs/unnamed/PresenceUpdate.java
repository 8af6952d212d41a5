package unnamed;

// Compose stand-in: alias layer, PressGestureScope (the receiver of a tap gesture's onPress, SwitchSuspendLambda kind 2)
// under the name the code uses; see ComposeStandIn. The code calls none of its members.
public interface PresenceUpdate {
}
