/*
 * A RangeSource whose min and max are constant, and whose two observe methods ignore the queries
 * they are given.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

// Fixed range: minimum and maximum are both 1, and both observers complete with Unit.
public final class ScreenTransitionSpec implements RangeSource {
    /**
     * keys holds the single camera characteristic for the sensor's active array size.
     */
    public static final List keys = EffectUtils.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final ez2 observeRange(EntityQueries entityQueries) {
        return Defaults.unitFlow(UnitMarker.INSTANCE);
    }

    @Override
    public final float getMinValue() {
        return 1.0f;
    }

    @Override
    public final float getMaxValue() {
        return 1.0f;
    }

    @Override
    public final ez2 observeValue(EntityQueries entityQueries) {
        return Defaults.unitFlow(UnitMarker.INSTANCE);
    }
}
