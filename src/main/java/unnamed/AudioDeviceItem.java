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
}
