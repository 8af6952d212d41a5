/*
 * Re-runs HostComposeView with the arguments captured at construction when it is invoked with a
 * Composer.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements BinaryFunction {
    public final ComposableLambda2 $content;
    public final int $$changed;
    public final Clock $factory;
    public final InheritSentinel $params;
    public final FloatSink $parentComposition;
    public final long $viewCompositionStrategy;

    public CallbackInvoker(Clock proxy, long j, InheritSentinel bundle, FloatSink floatSink, ComposableLambda2 proxy2, int i) {
        this.$factory = proxy;
        this.$viewCompositionStrategy = j;
        this.$params = bundle;
        this.$parentComposition = floatSink;
        this.$content = proxy2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MiscUtils.HostComposeView(this.$factory, this.$viewCompositionStrategy, this.$params, this.$parentComposition, this.$content, composer, ChangedFlags.update(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
