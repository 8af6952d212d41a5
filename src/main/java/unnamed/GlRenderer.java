/*
 * Renders stream frames through a FrameProcessor that initContext creates on first use against the
 * default EGL display. The frame consumer, reset listener and error sink start as default objects
 * and are replaced through the setters. enable sizes the context from the incoming frame info and
 * sends ProcessingException or GlException to the error sink. release frees the processor and then
 * checks for a pending GL error.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.Arrays;

public final class GlRenderer implements StreamRenderer {
    public final Context context;
    public final MultiTypeDispatcher allocator;
    public final OutputConfig config;
    public FrameProcessor glContext;
    public EGLDisplay display;
    public int width;
    public int height;
    public FrameConsumer frameCallback;
    public ResetListener errorCallback;
    public ErrorListener errorSink;

    public GlRenderer(Context context, MultiTypeDispatcher multiTypeDispatcher, OutputConfig outputConfig) {
        this.context = context;
        this.allocator = multiTypeDispatcher;
        this.config = outputConfig;
        // -1 marks the size as unset. initContext fills width and height only while either is
        // still -1, so the first frame's size is kept.
        this.width = -1;
        this.height = -1;
        this.frameCallback = new ByteTag((byte) 18);
        this.errorCallback = new ByteTag((byte) 19);
        this.errorSink = new MultiTypeDispatcher((byte) 27);
    }

    @Override
    public final void setListener(ListenerAdapter listener) {
        this.errorSink = listener;
    }

    @Override
    public final void enable(FrameInput input, FrameInfo frameInfo, long j) {
        try {
            if (false) {
                throw (ProcessingException) null;
            }
            if (false) {
                throw (GlException) null;
            }
            initContext(frameInfo.width, frameInfo.height);
            this.glContext.getClass();
        } catch (ProcessingException | GlException e) {
            // A failure is wrapped together with the value j and reported to the current error
            // sink, and the method then returns.
            this.errorSink.onError(ProcessingException.from(j, e));
            return;
        }
        throw null;
    }

    @Override
    public final void replaceStream(FrameInfo frameInfo) {
        FrameConsumer consumer = this.frameCallback;
        consumer.onFrameInfo(frameInfo);
        // The consumer receives the new frame info before it is told it is ready.
        consumer.onReady();
    }

    @Override
    public final void reset() {
        ResetListener resetListener = this.errorCallback;
        resetListener.onReset();
    }

    @Override
    public final void setTimeline(LoadParams loadParams) {
        // The given load params become the object that reset() notifies.
        this.errorCallback = loadParams;
    }

    public final void initContext(int i, int i2) {
        // The default EGL display is looked up once and cached for later calls.
        if (this.display == null) {
            this.display = AppUtils2.getDefaultEglDisplay();
        }
        EGL14.eglGetCurrentContext();
        if (this.width == -1 || this.height == -1) {
            this.width = i;
            this.height = i2;
        }
        MultiTypeDispatcher multiTypeDispatcher = this.allocator;
        multiTypeDispatcher.getClass();
        // The processor is created only once; later calls return here after recording the size.
        if (this.glContext != null) {
            return;
        }
        // Builds an immutable list holding just the frame size. The array starts with capacity 4
        // and is copied only if Capacity.grow asks for more.
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        FrameSize size = FrameSize.of(this.width, this.height);
        int capacity = Capacity.grow(4, 1);
        if (capacity > 4) {
            elements = Arrays.copyOf(elements, capacity);
        }
        elements[0] = size;
        ImmutableArray sizes = ImmutableListBase.fromArray(1, elements);
        ImmutableArray empty = ImmutableArray.EMPTY;
        OutputConfig outputConfig = this.config;
        // Output mode 1 passes flag 2 to FrameProcessor.create; any other mode passes 0.
        int i3 = outputConfig.mode == 1 ? 2 : 0;
        this.glContext = FrameProcessor.create(this.context, sizes, empty, outputConfig, i3);
    }

    @Override
    public final void setSinkInfo(FrameConsumer consumer) {
        this.frameCallback = consumer;
        // A newly set consumer is told at once that it is ready.
        consumer.onReady();
    }

    @Override
    public final void release() throws ProcessingException {
        FrameProcessor processor = this.glContext;
        // The processor may never have been created; the GL error check below runs either way, and
        // a GlException is rethrown wrapped in a ProcessingException.
        if (processor != null) {
            processor.release();
        }
        try {
            AppUtils2.checkGlError();
        } catch (GlException e) {
            throw new ProcessingException(e);
        }
    }
}
