package unnamed;

/** A link's receive waiting while a kept prefix is copied (CacheWriter.copyBody) before its chunks resume. */
public final class ResumingState extends un7 {
    public final CacheWriter request;

    public ResumingState(CacheWriter request) {
        this.request = request;
    }

    public final CacheWriter getRequest() {
        return this.request;
    }
}
