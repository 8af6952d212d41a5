/*
 * Defines a stack operation that calls the Callback3 in object slot 0 of its CallContext with the
 * ValueHolder in object slot 1.
 */
package unnamed;

public final class ForwardCallOp extends RequestNode {
    /**
     * One shared instance; its arguments 0, 2 and 1 go to RequestNode unchanged.
     */
    public static final ForwardCallOp INSTANCE = new ForwardCallOp(0, 2, 1);

    public ForwardCallOp(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }

    @Override
    public final void execute(CallContext context, RequestInfo request, ResponseSink sink, NodeState state, DispatchOptions options) {
        Callback3 callback3 = (Callback3) context.getObject(0);
        ValueHolder value = (ValueHolder) context.getObject(1);
        callback3.invoke(value);
    }
}
