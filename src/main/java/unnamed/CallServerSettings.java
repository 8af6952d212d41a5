package unnamed;

/**
 * The own STUN and TURN servers of the call settings (RelayState.servers): each one's switch and its address, the
 * STUN one as stored, the TURN one as it is typed (OutgoingMessage: its field shows the hint or the error, and it is
 * stored only while it is empty or a TURN address).
 */
public final class CallServerSettings {
    public final boolean stunEnabled;
    public final String stunUrl;
    public final boolean turnEnabled;
    public final OutgoingMessage turn;

    public CallServerSettings(boolean stunEnabled, String stunUrl, boolean turnEnabled, OutgoingMessage turn) {
        this.stunEnabled = stunEnabled;
        this.stunUrl = stunUrl;
        this.turnEnabled = turnEnabled;
        this.turn = turn;
    }
}
