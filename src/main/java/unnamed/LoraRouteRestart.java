package unnamed;

/**
 * MediaUiUtils.LoraSetupRoute's restart: on recomposition it reruns the route with the same back action.
 * (The first commit names ActionLambda2 here, the Compose text field's callbacks under that name.)
 */
public final class LoraRouteRestart implements ve4 {
    public final fe4 onBack;
    public final int changed;

    public LoraRouteRestart(fe4 onBack, int changed) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSetupRoute(this.onBack, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
