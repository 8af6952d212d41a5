/*
 * Adapts one stored target object to five callback interfaces. Each callback casts target to the
 * type it needs and forwards to it, so a callback whose type doesn't match the target throws
 * ClassCastException. The image callback holds the real logic: it keeps recent images whose focus,
 * exposure and white balance have settled in a small shared deque and closes every other image.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Objects;

import org.webrtc.NetworkChangeDetector;
import org.webrtc.NetworkChangeDetectorFactory;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

public final class CameraCallbackAdapter implements ObjectConsumer, SampleListener, VideoSink, NetworkChangeDetectorFactory, ImageAvailableListener {
    public final Object target;

    public CameraCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ((ErrorSink) this.target).report((WrappedException2) obj);
    }

    @Override
    public final NetworkChangeDetector create(NetworkChangeDetector.Observer observer, Context context) {
        NetworkDetectorOptions options = (NetworkDetectorOptions) this.target;
        // Both arguments are checked for null before the monitor is built; the remaining settings
        // come from the options target.
        return new NetworkChangeMonitor(Objects.requireNonNull(observer), Objects.requireNonNull(context), options.config, options.scope, options.logger);
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        VideoSource.b((VideoSource) this.target, videoFrame);
    }

    @Override
    public final void onFrameTimestamp(long j, SampleBuffer sampleBuffer) {
        SampleRouter.deliver(j, sampleBuffer, ((SampleForwarder) this.target).destination);
    }

    @Override
    public final void onImageAvailable(ImageReaderHandle imageReaderHandle) {
        LatestImageCapture capture = (LatestImageCapture) this.target;
        try {
            CameraImage c = imageReaderHandle.acquireLatest();
            if (c == null) {
                return;
            }
            TaggedHolder2 taggedHolder2 = capture.buffer;
            taggedHolder2.getClass();
            ImageMetadata metadata = c.getImageInfo();
            CaptureResultInfo m = metadata instanceof CaptureResultMetadata ? ((CaptureResultMetadata) metadata).result : null;
            // only keep frames whose focus, exposure and white balance have settled
            if (m != null && (m.focusState() == FocusState.LOCKED_FOCUSED || m.focusState() == FocusState.PASSIVE_FOCUSED) && m.exposureState() == ExposureState.CONVERGED && m.whiteBalanceState() == WhiteBalanceState.CONVERGED) {
                Object pooled = null;
                // The holder's secondary object guards its primary deque. At 3 or more entries,
                // one pooled image is removed before the new one goes to the front, so a deque of
                // 3 stays at 3.
                synchronized (taggedHolder2.secondary) {
                    if (((ArrayDeque) taggedHolder2.primary).size() >= 3) {
                        pooled = taggedHolder2.removeLastPooled();
                    }
                    ((ArrayDeque) taggedHolder2.primary).addFirst(c);
                }
                // The evicted image is closed only after the lock is released.
                if (pooled != null) {
                    ((CameraImage) pooled).close();
                }
                return;
            }
            c.close();
        } catch (IllegalStateException e) {
            if (AppHelpers.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }
}
