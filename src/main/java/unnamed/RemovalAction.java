package unnamed;

/**
 * MediaUiUtils.LoraSetupButtons' restart: reruns the dedicated/shared buttons. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class RemovalAction implements ve4 {
    public final LoraRadioUiState state;
    public final fe4 onDedicated;
    public final fe4 onShared;
    public final int changed;
    public final byte kind;

    public RemovalAction(LoraRadioUiState state, fe4 onDedicated, fe4 onShared, int changed, byte kind) {
        this.state = state;
        this.onDedicated = onDedicated;
        this.onShared = onShared;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSetupButtons(this.state, this.onDedicated, this.onShared, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
