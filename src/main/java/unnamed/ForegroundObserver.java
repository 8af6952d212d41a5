package unnamed;

public final class ForegroundObserver implements ew2 {
    /**
     * started is true after onStart and false after onStop; startedState is derived from it.
     */
    public final mfa started = slb.g(Boolean.FALSE);
    public final yv8 startedState = lu0.j(this.started);

    @Override
    public final void onStart(ow5 owner) {
        Boolean value = Boolean.TRUE;
        this.started.m(null, value);
    }

    @Override
    public final void onStop(ow5 owner) {
        Boolean value = Boolean.FALSE;
        this.started.m(null, value);
    }
}
