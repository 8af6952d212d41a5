/*
 * Holds fifteen values given at construction. Each call to h passes them, together with the fj2
 * first argument, to MeshControls.content, then returns p87.a. The stored width and height are run
 * through ComposeUtilsKt.expandBits to form the last two arguments.
 */
package unnamed;

public final class ParameterizedFunction2 implements ai2 {
    public final ai2 source;
    public final ai2 sink;
    public final Callback transform;
    public final ai2 filter;
    public final ai2 reader;
    public final ai2 writer;
    public final ai2 errorHandler;
    public final boolean retryEnabled;
    public final RetryPolicy retryPolicy;
    public final Backoff backoff;
    public final g21 scheduler;
    public final ai2 listener;
    public final RangeMeasure config;
    public final int width;
    public final int height;

    public ParameterizedFunction2(ai2 source, ai2 sink, Callback transform, ai2 filter, ai2 reader, ai2 writer, ai2 errorHandler, boolean retryEnabled, RetryPolicy retryPolicy, Backoff backoff, g21 scheduler, ai2 listener, RangeMeasure config, int width, int height) {
        this.source = source;
        this.sink = sink;
        this.transform = transform;
        this.filter = filter;
        this.reader = reader;
        this.writer = writer;
        this.errorHandler = errorHandler;
        this.retryEnabled = retryEnabled;
        this.retryPolicy = retryPolicy;
        this.backoff = backoff;
        this.scheduler = scheduler;
        this.listener = listener;
        this.config = config;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument must be an fj2; it becomes the composer argument of
        // MeshControls.content.
        fj2 composer = (fj2) obj;
        ((Integer) obj2).intValue();
        // Width is ORed with 1 before expansion, so its lowest bit is always set; for example,
        // width 4 becomes 5. Height is expanded unchanged.
        int expandBits = ComposeUtilsKt.expandBits(this.width | 1);
        MeshControls.content(this.source, this.sink, this.transform, this.filter, this.reader, this.writer, this.errorHandler, this.retryEnabled, this.retryPolicy, this.backoff, this.scheduler, this.listener, this.config, composer, expandBits, ComposeUtilsKt.expandBits(this.height));
        return p87.a;
    }
}
