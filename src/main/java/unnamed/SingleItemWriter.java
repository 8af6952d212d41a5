/*
 * Request node that passes the call's first argument to RequestInfo.update, targeted by the
 * second.
 */
package unnamed;

public final class SingleItemWriter extends RequestNode {
    public static final SingleItemWriter INSTANCE = new SingleItemWriter(0, 2, 1);

    @Override // unnamed.RequestNode
    public final void write(CallContext context, RequestInfo info, ResponseSink response, NodeState encoder, DispatchOptions options) {
        // Argument 0 is the value and argument 1 the target, the reverse of update's parameter
        // order.
        Object value = context.getArg(0);
        info.update((ai2) context.getArg(1), value);
    }

    public SingleItemWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
