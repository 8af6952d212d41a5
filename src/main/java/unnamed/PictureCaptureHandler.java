/*
 * Another multi-role holder, where each interface method casts the source and target fields to
 * what its role needs. Its roles are building a buffer node from a config, requesting a snapshot
 * from the surface processor, and switching the GL pipeline's input format on snapshot metadata.
 * It also forwards a result, attaches a completer for surface requests, decodes text from an image
 * at most once, and measures a text range. Only onResult and attachCompleter read the kind byte.
 */
package unnamed;

import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PictureCaptureHandler implements EventCallback, ResultCallback4, ResultCallback5, NodeFactory2, Resolver2, AsyncTransform {
    public final byte kind;
    public final Object source;
    public final Object target;

    public PictureCaptureHandler(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * Asks the source factory for a node built from the config of the target output spec.
     */
    @Override
    public BufferNode createNode() {
        OutputSpec output = (OutputSpec) this.target;
        return ((ChoiceFactory) this.source).create(output.getConfig());
    }

    /**
     * Quality defaults to 100 and rotation to 0 when the first reader's config lacks them; an
     * empty list throws from get(0). With a sync request, a snapshot task is scheduled on its
     * processor, and the returned future completes through the completion handle. Without one, an
     * already-failed future comes back. The obj argument is ignored.
     */
    @Override
    public FutureWithListener apply(Object obj) {
        MessageLambda messageLambda = (MessageLambda) this.source;
        ArrayList arrayList = (ArrayList) this.target;
        ChildComparator childComparator = messageLambda.comparator;
        Integer qualityOption = (Integer) ((OneDReader) arrayList.get(0)).config.retrieveOption(OneDReader.QUALITY_OPTION, 100);
        Objects.requireNonNull(qualityOption);
        int quality = qualityOption;
        Integer rotationOption = (Integer) ((OneDReader) arrayList.get(0)).config.retrieveOption(OneDReader.ROTATION_OPTION, 0);
        Objects.requireNonNull(rotationOption);
        int rotation = rotationOption;
        SyncRequest syncRequest = ((SurfaceEdgeNode) childComparator.target).request;
        if (syncRequest != null) {
            SurfaceProcessor processor = (SurfaceProcessor) syncRequest.processor;
            CompletionHandle completionHandle = new CompletionHandle();
            completionHandle.cancellation = new CompletableValue();
            CallbackFuture future = new CallbackFuture(completionHandle);
            completionHandle.future = future;
            // The tag becomes the descriptive string only after executeSafely returns. If
            // scheduling throws, the future takes the exception and the tag stays the class.
            completionHandle.tag = HashMixer.class;
            try {
                PendingSnapshot snapshot = new PendingSnapshot(quality, rotation, completionHandle);
                processor.executeSafely(new SnapshotTask(processor, snapshot, (byte) 11), new CancelTask(completionHandle, (byte) 8));
                completionHandle.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                future.setException(e);
            }
            return AppUtilities.wrapFuture(future);
        }
        return new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."), (byte) 1);
    }

    /**
     * YUV input is chosen only when the target's dynamic range is HDR and the snapshot wants YUV;
     * otherwise DEFAULT applies. The pipeline must be initialized and this must run on its GL
     * thread. The output surface is reconfigured only when the format actually changes.
     */
    @Override
    public void onMetadata(FrameMetadata snapshotMetadata) {
        SurfaceProcessor processor = (SurfaceProcessor) this.source;
        InputFormat format;
        if (((Result2) this.target).dynamicRange.isHdr() && snapshotMetadata.wantsYuv) {
            format = InputFormat.YUV;
        } else {
            format = InputFormat.DEFAULT;
        }
        RenderPipeline pipeline = processor.pipeline;
        GlChecks.checkInitialized(pipeline.initialized, true);
        GlChecks.checkGlThread(pipeline.glThread);
        if (pipeline.inputFormat != format) {
            pipeline.inputFormat = format;
            pipeline.configureSurface(pipeline.outputSurface);
        }
    }

    /**
     * The payload is not passed on: kind 4 hands source to the target callback as a SocketStreams,
     * and any other kind as a HandshakeDecoder.
     */
    @Override
    public void onResult(Payload payload) {
        switch (this.kind) {
            case 4:
                SocketStreams connectionPair = (SocketStreams) this.source;
                ((ResultCallback4) this.target).onResult(connectionPair);
                return;
            default:
                HandshakeDecoder trainHandler = (HandshakeDecoder) this.source;
                ((ResultCallback4) this.target).onResult(trainHandler);
                return;
        }
    }

    /**
     * Kind 8 stores the completer in the atomic reference for later completion and returns a label
     * carrying the asset's hash. Other kinds provide the surface to the preview's current request
     * on a direct executor, with an EventDispatcher wrapping the completer, and return a
     * descriptive label.
     */
    @Override
    public Object attachCompleter(CompletionHandle completer) {
        switch (this.kind) {
            case 8:
                Result2 asset = (Result2) this.source;
                ((AtomicReference) this.target).set(completer);
                return "SurfaceRequest-surface-recreation(" + asset.hashCode() + ")";
            default:
                TextureViewPreview preview = (TextureViewPreview) this.source;
                Surface surface = (Surface) this.target;
                Log2.log(3, "TextureViewImpl");
                preview.surfaceRequest.provideSurface(surface, DirectExecutor.getInstance(), new EventDispatcher(completer, (byte) 2));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
        }
    }

    /**
     * Copies the first plane's remaining bytes and decodes text from them with the plane's strides
     * and the image size. Any throwable from decoding becomes a Failure, which yields null text.
     * The image is closed on both the normal and the throwing path.
     */
    @Override
    public void onImage(SizedImageSurface image) {
        AtomicBoolean valueAlreadyReceived = (AtomicBoolean) this.source;
        MultiplexLambda handler = (MultiplexLambda) this.target;
        String text;
        try {
            Object decoded;
            try {
                ImagePlane[] planes = image.image.getPlanes();
                planes.getClass();
                ImagePlane plane;
                // An empty plane array or a null first plane yields no text, so the handler is not
                // called.
                if (planes.length == 0) {
                    plane = null;
                } else {
                    plane = planes[0];
                }
                if (plane == null) {
                    decoded = null;
                } else {
                    ByteBuffer buffer = plane.getBuffer();
                    buffer.getClass();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    // Loads the decoder's shared options before decoding
                    Map options = ImageTextDecoder.options;
                    decoded = ImageTextDecoder.decode(bytes, plane.getRowStride(), plane.getPixelStride(), image.width, image.height);
                }
            } catch (Throwable e) {
                decoded = new kotlin.Result.Failure(e);
            }
            text = (String) (decoded instanceof kotlin.Result.Failure ? null : decoded);
        } catch (Throwable e) {
            Closeables.closeFinally(image, e);
            throw e;
        }
        Closeables.closeFinally(image, null);
        // compareAndSet lets only the first decoded text, across all frames sharing this flag,
        // reach the handler, even when frames arrive concurrently.
        if (text != null && valueAlreadyReceived.compareAndSet(false, true)) {
            handler.invoke(text);
        }
    }

    /**
     * Without a layout, or when the range can't be resolved, returns a zero-size applier with a
     * distinct fixed action kind (21 or 20). Otherwise the size is the integer bounds of the path
     * covering the matched range. The constraints argument is unused.
     */
    public OffsetApplier measure(ValidationException constraints) {
        LinkScope searcher = (LinkScope) this.source;
        LinkRange searchText = (LinkRange) this.target;

        TextLayout layout = (TextLayout) searcher.layoutState.getValue();

        if (layout == null) {
            SimpleLambda fixedAction = new SimpleLambda((byte) 21);
            return new OffsetApplier(0, 0, fixedAction);
        }

        LinkRange matchDetails = LinkScope.resolveRange(searchText, layout);
        if (matchDetails == null) {
            SimpleLambda fixedAction = new SimpleLambda((byte) 20);
            return new OffsetApplier(0, 0, fixedAction);
        }

        // Size of the bounds covered by the matched range
        TextSelection2 selectionRange = Registry.toIntRect(layout.getPathForRange(matchDetails.start, matchDetails.end).getBounds());
        int width = selectionRange.getWidth();
        int height = selectionRange.getHeight();

        PlacementLambda indexAction = new PlacementLambda(selectionRange, (byte) 12);
        return new OffsetApplier(width, height, indexAction);
    }
}
