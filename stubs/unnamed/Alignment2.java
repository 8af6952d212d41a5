package unnamed;

// Compose stand-in: alias layer under the name ChatLocationUi gives Arrangement.Vertical (the Column's Top), and
// NetworkUtil's switch row Modifier.toggleable; see ComposeStandIn.
public class Alignment2 {
    /** The LoRa plane's states (ChatListUiState.loraPlane, PlaybackStateComputation's link state) R8 merged under this name. */
    public static final Alignment2 Off = new Alignment2("Off"), Down = new Alignment2("Down"), Live = new Alignment2("Live");
    private final String state;
    private Alignment2(String state) { this.state = state; }
    @Override public String toString() { return state != null ? state : super.toString(); }
    public static <T> T toggleable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Alignment2.toggleable", a0, a1, a2, a3, a4, a5); }
    public Alignment2() { ComposeStandIn.created(this); this.state = null; }
}
