/*
 * Maps a Surface to a future that links a new OutputSurface to the source node. It first calls
 * sourceNode.d and turns a ClosedSurfaceException into a failed future. It then builds the output
 * from the surface, the rotation, the output node's size and the two surface requests. Finally it
 * registers a NodeCallback on the output and stores it in sourceNode.q before returning it wrapped
 * by Dispatchers2.R.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class ProcessTask implements ResultMapper {
    public final OutputNode outputNode;
    public final SourceNode sourceNode;
    public final int rotation;
    public final SurfaceRequest request;
    public final SurfaceRequest previousRequest;

    public ProcessTask(OutputNode outputNode, SourceNode sourceNode, int rotation, SurfaceRequest request, SurfaceRequest previousRequest) {
        this.outputNode = outputNode;
        this.sourceNode = sourceNode;
        this.rotation = rotation;
        this.request = request;
        this.previousRequest = previousRequest;
    }

    @Override
    public final FutureWithListener apply(Object obj) {
        SourceNode sourceNode = this.sourceNode;
        Surface surface = (Surface) obj;
        OutputNode outputNode = this.outputNode;
        outputNode.getClass();
        surface.getClass();
        try {
            sourceNode.d();
        } catch (ClosedSurfaceException e) {
            return new FailedFuture(e, (byte) 1);
        }
        Size size = outputNode.g.a;
        int i = this.rotation;
        SurfaceRequest surfaceRequest = this.request;
        SurfaceRequest surfaceRequest2 = this.previousRequest;
        OutputSurface output = new OutputSurface(surface, i, size, surfaceRequest, surfaceRequest2);
        NodeCallback closeCallback = new NodeCallback(sourceNode, (byte) 1);
        Dispatcher3 executor = Dispatcher3.a();
        output.k0.X.a(closeCallback, executor);
        // This condition is false once sourceNode.q has been set by an earlier call.
        BitUtils.l("Consumer can only be linked once.", sourceNode.q == null);
        sourceNode.q = output;
        return Dispatchers2.R(output);
    }
}
