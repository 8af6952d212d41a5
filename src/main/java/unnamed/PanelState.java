package unnamed;

/**
 * The options panel the chat screen shows (ChatViewModel's panelFlow): its current content, read as a display,
 * item, listing or detail state by the panel's readers.
 */
public final class PanelState {
    public final Object value;

    public PanelState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
