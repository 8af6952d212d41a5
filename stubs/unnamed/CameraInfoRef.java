package unnamed;

import java.util.concurrent.Executor;

// CameraX camera2: a camera's control state, whose executor (b) runs its work (ExecutorAdapter's default kind).
public final class CameraInfoRef {
    public final Executor b;

    public CameraInfoRef(Executor b) {
        this.b = b;
    }
}
