package unnamed;

/**
 * The call screen's status line under the header: a capture warning, a quality message or the switched route, with
 * the signal level it is shown at. (The build named it CallStatus, the name of the call's phase enum.)
 */
public final class CallStatusLine {
    public final String text;
    public final SignalQuality level;

    public CallStatusLine(String text, SignalQuality level) {
        this.text = text;
        this.level = level;
    }
}
