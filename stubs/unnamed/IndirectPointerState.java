package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class IndirectPointerState {
    public boolean consumed;
    public long id;
    public boolean pressed;
    public float pressure;
    public long position;
    public boolean previousPressed;
    public long previousPosition;
    public long previousUptimeMillis;
    public long uptimeMillis;
    public IndirectPointerState(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) { ComposeStandIn.created(this, id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed); }
    public long getPosition() { return ComposeStandIn.j(ComposeStandIn.call(this, "IndirectPointerState.getPosition")); }
    public boolean isPressed() { return ComposeStandIn.z(ComposeStandIn.call(this, "IndirectPointerState.isPressed")); }
    public boolean isConsumed() { return ComposeStandIn.z(ComposeStandIn.call(this, "IndirectPointerState.isConsumed")); }
}
