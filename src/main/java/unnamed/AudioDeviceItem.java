package unnamed;

/** An audio endpoint of a call: its type (1 earpiece, 2 Bluetooth, 3 wired, 4 speaker), id and name. */
public final class AudioDeviceItem {
    public final int type;
    public final Object id;
    public final CharSequence name;

    public AudioDeviceItem(int type, Object id, CharSequence name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    // The endpoint's name, as TelecomCallPlacer compares and logs a starting endpoint.
    public final String wrap() {
        return this.name.toString();
    }

    public final CharSequence label() {
        return this.name;
    }

    public final String displayName() {
        return this.name.toString();
    }
}
