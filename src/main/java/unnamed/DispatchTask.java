package unnamed;

import ai.solleto.voice.AssetDownloader;
import ai.solleto.voice.CatalogLoader;
import ai.solleto.voice.LoadCallback;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public DispatchTask(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CatalogLoader.e((List) arg1, (AtomicBoolean) arg2, (Context) arg3, (File) arg4, (AssetDownloader) arg5, (LoadCallback) arg6, (CatalogLoader.Builder) arg7);
                return;
            default:
                FrameAnalyzer analyzer = (FrameAnalyzer) arg1;
                xy4 imageProxy = (xy4) arg2;
                Matrix matrix = (Matrix) arg3;
                xy4 imageProxy2 = (xy4) arg4;
                Rect calculateCropRect = (Rect) this.arg5;
                FrameListener frameListener = (FrameListener) arg6;
                CameraCallback cameraCallback = (CameraCallback) this.arg7;
                if (analyzer.attached) {
                    Codec codec = imageProxy.H().getCodec();
                    long timestamp = imageProxy.H().getTimestamp();
                    int exifOrientationInt = analyzer.rotationApplied ? 0 : analyzer.relativeRotation;
                    int rotationDegrees = imageProxy.H().getRotationDegrees();
                    FrameInfo frameInfo = new FrameInfo(codec, timestamp, exifOrientationInt, matrix, rotationDegrees);
                    CropSurface cropSurface = new CropSurface(imageProxy2, null, frameInfo);
                    if (!calculateCropRect.isEmpty()) {
                        cropSurface.applyCrop(calculateCropRect);
                    }
                    frameListener.onFrame(cropSurface);
                    cameraCallback.complete(null);
                    return;
                }
                cameraCallback.fail(new AnalysisStoppedException("ImageAnalysis is detached", (byte) 1));
                return;
        }
    }
}
