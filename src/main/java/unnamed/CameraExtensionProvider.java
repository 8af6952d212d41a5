/*
 * Wraps one camera's extension mode and its CameraExtensionCharacteristics as camera metadata. It
 * hands the characteristics out through unwrap, but only when asked for that exact class. The
 * constructor builds lazy values through LazyFactory.lazyOf from ExtensionInfoLoader instances of
 * kinds 0 to 3, all with the mode read from LazyMode.PUBLICATION, and keeps the kind-2 one as
 * cachedInfo.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class CameraExtensionProvider implements CameraMetadata, MessageHandler {

    public final String cameraId;

    public final int extensionMode;

    public final CameraExtensionCharacteristics characteristics;

    /**
     * Lazy value computed by the kind-2 ExtensionInfoLoader, which is given this provider.
     */
    public final Lazy cachedInfo;

    public CameraExtensionProvider(String cameraId, int extensionMode, CameraExtensionCharacteristics extensionCharacteristics) {
        // A null cameraId throws NullPointerException here, before any field is assigned.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.extensionMode = extensionMode;
        this.characteristics = extensionCharacteristics;
        ExtensionInfoLoader loader = new ExtensionInfoLoader(this, (byte) 0);
        LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        LazyFactory.lazyOf(mode, loader);
        LazyFactory.lazyOf(mode, new ExtensionInfoLoader(this, (byte) 1));
        this.cachedInfo = LazyFactory.lazyOf(mode, new ExtensionInfoLoader(this, (byte) 2));
        LazyFactory.lazyOf(mode, new ExtensionInfoLoader(this, (byte) 3));
    }

    @Override
    public final Object unwrap(KClass key) {
        // Matches only the exact KClass of CameraExtensionCharacteristics; every other key,
        // supertypes included, gets null.
        if (key.equals(Debug.classOf(CameraExtensionCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}
