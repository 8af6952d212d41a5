package unnamed;

/**
 * MediaUiUtils.LoraRoomSwitch's restart: reruns the rooms switch. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class RoomSwitchHost implements ve4 {
    public final boolean checked;
    public final boolean enabled;
    public final boolean dedicated;
    public final he4 onToggle;
    public final int changed;

    public RoomSwitchHost(boolean checked, boolean enabled, boolean dedicated, he4 onToggle, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.dedicated = dedicated;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraRoomSwitch(this.checked, this.enabled, this.dedicated, this.onToggle, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
