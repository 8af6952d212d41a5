package unnamed;

import kotlinx.coroutines.Deferred;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

/**
 * Implementación de [ZoomStateProvider] que devuelve un rango de zoom fijo [1f, 1f],
 * ignorando el input de [ZoomInput].
 */
public final class FixedZoomRange implements ZoomStateProvider {

    /**
     * A single-element list holding the sensor active array size key.
     */
    public static final List ACTIVE_ARRAY_SIZES = ListFactory.listOf(
            CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
    );

    @Override
    public final float getMinZoomRatio() { return 1.0f; }

    @Override
    public final float getMaxZoomRatio() { return 1.0f; }

    @Override
    public final Deferred createMinZoomState(ZoomInput input) {
        // Both zoom states resolve at once to the unit value, because the range is fixed at 1.
        return Registry.immediate(p87.a);
    }

    @Override
    public final Deferred createMaxZoomState(ZoomInput input) {
        return Registry.immediate(p87.a);
    }
}
