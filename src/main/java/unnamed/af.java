package unnamed;

/** AppHelpers.VerifyScreen's restart. */
public final class af implements ve4 {
    public final VerifyUiState state;
    public final fe4 onBack;
    public final he4 onNavigate;
    public final fe4 onLeave;
    public final int changed;

    public af(VerifyUiState state, fe4 onBack, he4 onNavigate, fe4 onLeave, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onLeave = onLeave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppHelpers.VerifyScreen(this.state, this.onBack, this.onNavigate, this.onLeave, (cg4) composer,
                ju9.q(this.changed | 1));
        return zhb.a;
    }
}
