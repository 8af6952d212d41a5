/*
 * Answers one of four camera queries for a CameraSource, chosen by type. Type 0 reports whether
 * the characteristics list constrained high-speed video capability. Type 1 returns the
 * largest-area size from the source's size list. Type 2 returns a SizeLookup built over the scaler
 * stream configuration map. Any other type returns the high-speed video sizes as a list. Types 1
 * and 3 read values held by the source through getValue, and the default branch expects highSpeed
 * to hold a SizeLookup. The result is returned as Object, so each caller must cast it to the type
 * its branch produces.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

/**
 * Query for camera properties; the property read is chosen by {@code type}.
 *
 * @see CameraSource
 */
public final class CameraSizeQuery implements Clock2 {

    /**
     * Selects the branch in query: 0, 1 and 2 each have their own case, and every other value
     * falls to the default.
     */
    public final byte type;
    public final CameraSource source;

    public CameraSizeQuery(CameraSource source, byte type) {
        this.type = type;
        this.source = source;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object query() {
        byte type = this.type;
        Object result = null;
        CameraSource source = this.source;
        switch (type) {
            case 0: {
                ConfigSource config = source.config;
                CameraCharacteristics.Key<int[]> ck = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;

                ck.getClass();
                // The config is cast to CharacteristicsConfig, so any other ConfigSource fails
                // here with a ClassCastException.
                int[] caps = (int[]) ((CharacteristicsConfig) config).get(ck);

                // Starting at false means a missing capability array yields false rather than
                // null.
                result = false;
                if (caps != null) {
                    for (int i : caps) {
                        if (i == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO) {
                            result = true;
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                List<Size> sizes = (List<Size>) source.sizeList.getValue();
                // An empty list is treated like a missing one, so the result stays null.
                if (sizes.isEmpty()) {
                    sizes = null;
                }
                if (sizes != null) {
                    Iterator iterator = sizes.iterator();
                    if (iterator.hasNext()) {
                        // Pick the size with the largest area.
                        Object max = iterator.next();
                        if (iterator.hasNext()) {
                            int maxSize = SizeUtils.area((Size) max);
                            do {
                                Object e = iterator.next();
                                int i2 = SizeUtils.area((Size) e);
                                // The strict less-than keeps the first of equal-area sizes. For
                                // example, 1920x1080 followed by 1080x1920 both have area 2073600,
                                // so the first one stays the maximum.
                                if (maxSize < i2) {
                                    max = e;
                                    maxSize = i2;
                                }
                            } while (iterator.hasNext());
                        }
                        result = (Size) max;
                    } else {
                        Errors.fail();
                    }
                }
                break;
            }
            case 2: {
                ConfigSource config = source.config;

                CameraCharacteristics.Key<StreamConfigurationMap> map = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                map.getClass();

                StreamConfigurationMap streamMap = (StreamConfigurationMap) ((CharacteristicsConfig) config).get(map);
                // The result is set only when the map exists; otherwise the message names the key
                // that could not be read.
                if (streamMap != null) {
                    // The lookup gets both the map and an accessor over the same config.
                    SizeLookup sizes = new SizeLookup(streamMap, new ConfigAccessor(config));
                    result = sizes;
                } else {
                    ProtoSerialization.throwIllegalArgumentMessage("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                }
                break;
            }
            default:
                SizeLookup sizeLookup = (SizeLookup) source.highSpeed.getValue();

                StreamConfigurationMap streamMap = (StreamConfigurationMap) sizeLookup.holder.map;
                Size[] sz0;
                if (streamMap != null) {
                    sz0 = streamMap.getHighSpeedVideoSizes();
                } else {
                    sz0 = null;
                }
                if (sz0 != null) {
                    result = sz0;
                }

                // A missing map or a null size array gives DefaultLists.EMPTY instead of a null
                // result.
                if (result == null) {
                    result = DefaultLists.EMPTY;
                } else {
                    Size[] sizess = (Size[]) result;
                    result = ByteArrayUtils.asList(sizess);
                }
                break;
        }
        return result;
    }
}
