package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class IndirectPointerState {
    public IndirectPointerState(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) { ComposeStandIn.created(this, id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed); }
}
