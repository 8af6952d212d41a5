package unnamed;

/**
 Request node that launches the sink with the request info and then finishes it.
 */
public final class PassThroughStage extends RequestNode {

    public static final PassThroughStage DEFAULT = new PassThroughStage(0, 0, 3);

    public PassThroughStage(int a, int a2, int a3) {
        super(a, a2, a3);
    }

    @Override
    public final void execute(CallContext context, RequestInfo info, ResponseSink sink, NodeState state, DispatchOptions options) {
        CoroutineLauncher.launch(sink, info, 0);
        sink.finish();
    }
}
