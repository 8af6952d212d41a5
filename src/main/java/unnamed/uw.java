package unnamed;

/** DialogComposable.AddContactScreen's restart (kind 4). */
public final class uw implements ve4 {
    public final byte kind;
    public final int changed;
    public final Clock2 onBack;
    public final Callback3 onContactAdded;
    public final InviteViewModel model;

    public uw(byte kind, int changed, Clock2 onBack, Callback3 onContactAdded, InviteViewModel model) {
        this.kind = kind;
        this.changed = changed;
        this.onBack = onBack;
        this.onContactAdded = onContactAdded;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DialogComposable.AddContactScreen(this.onBack, this.onContactAdded, this.model, (fj2) composer,
                ju9.q(this.changed | 1));
        return zhb.a;
    }
}
