/*
 * Error listener for camera use cases that rebuilds a use case's session configuration when run;
 * kind selects the use case type and payload expected. Kind 0 tears down a streaming use case's
 * listener, surface and pending session, then builds a new pipeline from its current config and
 * attached stream spec. Any other kind rebuilds a resizable use case's pipeline for a stored Size.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class TaskRunnable implements UseCaseErrorListener {
    public final byte kind;
    public final CameraUseCase target;
    public final Object payload;

    public TaskRunnable(CameraUseCase target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run(SessionSnapshot session) {
        byte kind = this.kind;
        Object obj = this.payload;
        CameraUseCase useCase = this.target;
        switch (kind) {
            case 0:
                StreamingUseCase streaming = (StreamingUseCase) useCase;
                PendingSession pending = (PendingSession) obj;
                // Nothing happens when the streaming use case is not bound to a camera.
                if (streaming.getBoundCamera() != null) {
                    CommonUtils.checkMainThread();
                    ErrorListenerHandle listener = streaming.errorListener;
                    // Each handle is closed and then nulled, so a later run's null check skips it
                    // rather than closing it again.
                    if (listener != null) {
                        listener.close();
                        streaming.errorListener = null;
                    }
                    SurfaceHandle surface = streaming.surface;
                    if (surface != null) {
                        surface.close();
                        streaming.surface = null;
                    }
                    // The old session and pipeline are dropped before the new pipeline is built.
                    pending.cancel();
                    streaming.clearPipeline();
                    Object[] configs = new Object[1];
                    StreamingConfig config = (StreamingConfig) streaming.currentConfig;
                    StreamSpecification spec = streaming.attachedStreamSpec;
                    spec.getClass();
                    // The new pipeline is stored on the use case before its built config is passed
                    // on. A null attached spec throws first.
                    configs[0] = (streaming.pipeline = streaming.createPipeline(config, spec)).build();
                    ArrayList list = new ArrayList<>(1);
                    Object entry = configs[0];
                    Objects.requireNonNull(entry);
                    list.add(entry);
                    // Passes a one-element unmodifiable list holding the single built config.
                    streaming.updateSessionConfigs(Collections.unmodifiableList(list));
                    streaming.notifyReset();
                    return;
                }
                return;
            default:
                ResizableUseCase resizable = (ResizableUseCase) useCase;
                Size size = (Size) obj;
                // Throws on a null session, which is otherwise unused here.
                session.getClass();
                resizable.updateSessionConfigs(EffectUtils.listOf(resizable.createPipelineForSize(size).build()));
                resizable.notifyReset();
                return;
        }
    }
}
