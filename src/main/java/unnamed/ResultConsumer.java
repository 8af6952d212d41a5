/*
 * Handles a received value according to kind. Kind 0 treats target as a map from SurfaceKey to
 * SurfaceValue and queues one rotation task per entry. Kind 1 releases a SurfaceHandle. Any other
 * kind passes the value to a CameraCallback.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ResultConsumer implements ResultSink {
    public final byte kind;
    public final Object target;

    public ResultConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TransformationInfo transformationInfo = (TransformationInfo) value;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                    // Rotation is the reported degrees minus the key's delta, negated when the
                    // key's negate flag is set, and then normalized. For example, 90 with delta
                    // 180 gives -90, or 90 when negated.
                    int rotation = transformationInfo.rotationDegrees - ((SurfaceKey) entry.getKey()).delta;
                    if (((SurfaceKey) entry.getKey()).negate) {
                        rotation = -rotation;
                    }
                    int normalized = RotationUtils.normalizeRotation(rotation);
                    SurfaceValue surfaceValue = (SurfaceValue) entry.getValue();
                    // getClass() makes a null map value fail with NullPointerException before any
                    // task is queued for it.
                    surfaceValue.getClass();
                    TaskRunner.execute(new SurfaceTask((byte) 0, normalized, -1, surfaceValue));
                }
                return;
            }
            case 1: {
                SurfaceHandle surfaceHandle = (SurfaceHandle) target;
                CaptureState captureState = (CaptureState) value;
                LoggingKt.isLoggable(3, "SurfaceViewImpl");
                // A null handle is skipped, so this branch then does nothing beyond the cast.
                if (surfaceHandle != null) {
                    surfaceHandle.release();
                }
                return;
            }
            default:
                ((CameraCallback) target).onCapture((CaptureState) value);
                return;
        }
    }
}
