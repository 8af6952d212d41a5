package unnamed;

/** A callback that hears one kind of event; DelegatingCallback hands it on to its owner. */
public abstract class AbstractCallback {
    public abstract void onEvent();
}
