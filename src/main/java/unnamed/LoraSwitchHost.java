package unnamed;

/**
 * MediaUiUtils.LoraSwitch's restart: reruns the LoRa switch with the same value and action. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class LoraSwitchHost implements ve4 {
    public final boolean checked;
    public final he4 onToggle;
    public final int changed;
    public final byte kind;

    public LoraSwitchHost(boolean checked, he4 onToggle, int changed, byte kind) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSwitch(this.checked, this.onToggle, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
