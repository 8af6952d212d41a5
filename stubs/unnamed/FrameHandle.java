package unnamed;

import kotlin.reflect.KClass;

/**
 * Library layer: CameraX camera-pipe's image wrapper (ImageWrapper), one frame that hands out what it wraps by class
 * and is closed once read.
 */
public interface FrameHandle {
    Object unwrap(KClass cls);

    void close();
}
