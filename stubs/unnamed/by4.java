package unnamed;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera device's still capture, under the name the code gives CameraX's ImageCapture (see tj8): a
 * picture taken while bound is the frame in view (CameraFeed), its luminance as a grey JPEG (a dark 640x480 one
 * while nothing is in view), handed to the callback on its executor; unbound, the capture fails as CameraX's does.
 */
public final class by4 {
    volatile boolean bound;
    public final int captureMode;
    public int targetRotation;

    public by4(int captureMode) {
        this.captureMode = captureMode;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public void takePicture(Executor executor, Callback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new IllegalStateException("Not bound to a valid Camera")));
            return;
        }
        byte[] jpeg = jpegOf(CameraFeed.frame());
        executor.execute(() -> callback.onCaptureSuccess(jpeg));
    }

    static byte[] jpegOf(CameraFeed.Frame frame) {
        int width = frame != null ? frame.width : 640;
        int height = frame != null ? frame.height : 480;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = frame != null ? frame.plane[y * frame.rowStride + x * frame.pixelStride] & 0xff : 16;
                pixels[y * width + x] = 0xff000000 | luma << 16 | luma << 8 | luma;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** CameraX's OnImageCapturedCallback, with the picture as its JPEG bytes. */
    public abstract static class Callback {
        public abstract void onCaptureSuccess(byte[] jpeg);

        public abstract void onError(Exception error);
    }
}
