package unnamed;

/**
 * MediaUiUtils.LoraDmSwitch's restart: reruns the direct-message switch. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class DmSwitchHost implements ve4 {
    public final int changed;
    public final he4 onToggle;
    public final boolean checked;
    public final boolean enabled;

    public DmSwitchHost(int changed, he4 onToggle, boolean checked, boolean enabled) {
        this.changed = changed;
        this.onToggle = onToggle;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraDmSwitch(ju9.q(this.changed | 1), this.onToggle, (cg4) composer, this.checked, this.enabled);
        return zhb.a;
    }
}
