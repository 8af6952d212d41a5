package unnamed;

/** One load that LoadingStateHolder.load starts: its holder, the step that ends it, the payload and its job. */
public final class Loader {
    public final Object holder;
    public final Object onDone;
    public final Payload payload;
    public final Object job;

    public Loader(Object holder, Object onDone, Payload payload, Object job) {
        this.holder = holder;
        this.onDone = onDone;
        this.payload = payload;
        this.job = job;
    }
}
