/*
 * Captures the arguments of a RequestContent.render call and replays them when invoked with a
 * composer and an Integer, returning Unit. The constructor stores each argument in a field, and
 * invoke passes them back in the same order with the composer added. The constructor and render
 * share one parameter order, so both must change together.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RequestDispatcher implements Function2 {
    public final boolean cancelable;
    public final boolean verbose;
    public final int startIndex;
    public final Modifier2 decoder;
    public final SimpleIdentityList identityList;
    public final int endIndex;
    public final BufferAlignment buffer;
    public final DataSink sink;
    public final Callback3 encoder;
    public final Transformer transform;
    public final ErrorMessages context;
    public final Callback3 fallback;
    public final MessageBuffer scheduler;
    public final EventHandler handler;
    public final boolean retryOnError;
    public final int maxRetries;
    public final FieldValue resolver;

    public RequestDispatcher(
            final SimpleIdentityList a,
            final Callback3 encoder,
            final Modifier2 decoder,
            final FieldValue l,
            final ErrorMessages context,
            final Callback3 fallback,
            final MessageBuffer scheduler,
            final EventHandler handler,
            final boolean retryOnError,
            final int maxRetries,
            final int b,
            final DataSink sink,
            final Transformer transform,
            final boolean cancelable,
            final BufferAlignment buffer,
            final int startIndex,
            final int endIndex) {
        this.identityList = a;
        this.encoder = encoder;
        this.decoder = decoder;
        this.resolver = l;
        this.context = context;
        this.fallback = fallback;
        this.scheduler = scheduler;
        this.handler = handler;
        this.retryOnError = retryOnError;
        this.maxRetries = maxRetries;
        // The int flag is kept as a boolean, where any non-zero value counts as true; invoke turns
        // it back into 1 or 0, so 2 reaches render as 1.
        this.verbose = b != 0;
        this.sink = sink;
        this.transform = transform;
        this.cancelable = cancelable;
        this.buffer = buffer;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ComposeContext composer = (ComposeContext) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only null-checked and otherwise ignored. The first int has its
        // lowest bit forced on before expandBits, so 4 becomes 5, while the second int goes in
        // unchanged.
        RequestContent.render(this.identityList, this.encoder, this.decoder, this.resolver, this.context, this.fallback, this.scheduler, this.handler, this.retryOnError, this.maxRetries, this.verbose ? 1 : 0, this.sink, this.transform, this.cancelable, this.buffer, composer, ComposeUtilsKt.expandBits(this.startIndex | 0x1), ComposeUtilsKt.expandBits(this.endIndex));
        return UnitValue.INSTANCE;
    }
}
