package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera device, under the name the code gives CameraX's ProcessCameraProvider (no camera here:
 * Robolectric's camera2 shadows open sessions that deliver no frame, and its ImageReader's images hold no pixels).
 * The phone has one camera, the back one, whose picture is the frame in view (CameraFeed). getInstance hands the
 * one provider; b is hasCamera, c unbindAll, a bindToLifecycle (a use case bound takes that camera's frames).
 */
public final class tj8 {
    private static final tj8 INSTANCE = new tj8();
    private final List<Object> bound = new ArrayList<>();

    private tj8() {
    }

    /** ProcessCameraProvider.getInstance: a future already holding the provider. */
    public static um1 getInstance(Context context) {
        return new um1(INSTANCE);
    }

    /** hasCamera: only a selector of the back lens finds one. */
    public boolean b(uf1 selector) {
        return selector.lensFacing() == uf1.LENS_FACING_BACK;
    }

    /** unbindAll. */
    public synchronized void c() {
        for (Object useCase : bound) {
            setBound(useCase, false);
        }
        bound.clear();
    }

    /** bindToLifecycle: binds the use cases to the selected camera, or throws when there is none. */
    public synchronized Object a(androidx.lifecycle.LifecycleOwner owner, uf1 selector, Object... useCases) {
        if (!b(selector)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        for (Object useCase : useCases) {
            bound.add(useCase);
            setBound(useCase, true);
        }
        return this;
    }

    private static void setBound(Object useCase, boolean on) {
        if (useCase instanceof by4) {
            ((by4) useCase).bound = on;
        } else if (useCase instanceof ox4) {
            ((ox4) useCase).setBound(on);
        }
    }
}
