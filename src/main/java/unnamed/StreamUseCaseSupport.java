/*
 * Holds the stream use case camera option and two lookup tables, built once at class load, that
 * map a use case value to the UseCaseKind values it allows. Below API level 33 both tables stay
 * empty, and isSupported returns false straight away. applyStreamUseCase writes the option into a
 * copied config, and isRestricted checks a flag and a device level from the config.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCaseSupport {
    public static final CameraOption STREAM_USE_CASE;
    public static final OrderedSetStore STREAM_SHARING_SUPPORTS;
    public static final OrderedSetStore SUPPORTED_STREAM_USE_CASES;

    /**
     * Returns null when the config already holds an equal value. Otherwise the config is copied
     * through Scope2.from and the copy is updated.
     */
    public static ModifierSet applyStreamUseCase(OptionBundle cameraConfig, Long streamUseCase) {
        CameraOption option = STREAM_USE_CASE;
        if (cameraConfig.containsOption(option) && Objects2.areEqual(cameraConfig.retrieveOption(option), streamUseCase)) {
            return null;
        }
        Scope2 builder = Scope2.from(cameraConfig);
        builder.insertOption(option, streamUseCase);
        return new ModifierSet(builder, (byte) 12);
    }

    public static boolean isRestricted(OptionBundle cameraConfig, UseCaseKind sessionType) {
        // The flag defaults to false when absent; when it is true, the result is false without
        // looking at the device level.
        Object flag = cameraConfig.retrieveOrDefault(UseCaseOptions.BOOLEAN_FLAG, Boolean.FALSE);
        if (!(Boolean) flag) {
            CameraOption capture2 = Characteristic.DEVICE_LEVEL;
            if (cameraConfig.containsOption(capture2)) {
                Object obj2 = cameraConfig.retrieveOption(capture2);
                // getClass throws a NullPointerException if the stored value is null.
                obj2.getClass();
                int deviceLevel = ((Number) obj2).intValue();
                // True only for the first UseCaseKind constant combined with a device level of 2.
                if (sessionType.ordinal() == 0 && deviceLevel == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSupported(UseCaseKind sessionType, long streamUseCaseValue, List list3) {
        Set attr;
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        // Stream sharing needs the list to have the set's size, with every element found in the
        // set. Example: key 3 maps to PREVIEW and VIDEO_CAPTURE, so a list of VIDEO_CAPTURE then
        // PREVIEW passes.
        if (sessionType == UseCaseKind.STREAM_SHARING) {
            Long value = streamUseCaseValue;
            if (!STREAM_SHARING_SUPPORTS.containsKey(value)) {
                return false;
            }
            Object value2 = STREAM_SHARING_SUPPORTS.get(streamUseCaseValue);
            value2.getClass();
            attr = (Set) value2;
            if (list3.size() != attr.size()) {
                return false;
            }
            Iterator iterator = list3.iterator();
            while (iterator.hasNext()) {
                if (!attr.contains((UseCaseKind) iterator.next())) {
                    return false;
                }
            }
            return true;
        }
        // Other kinds only need to be in the set for the value; for example, 2 allows
        // IMAGE_CAPTURE alone.
        Long value3 = streamUseCaseValue;
        if (!SUPPORTED_STREAM_USE_CASES.containsKey(value3)) {
            return false;
        }
        Object value4 = SUPPORTED_STREAM_USE_CASES.get(streamUseCaseValue);
        value4.getClass();
        if (!((Set) value4).contains(sessionType)) {
            return false;
        }
        return true;
    }

    static {
        CameraOption optionType = new CameraOption("camera2.streamSpec.streamUseCase", Long.TYPE, null);
        STREAM_USE_CASE = optionType;
        OrderedSetStore supportedStreamUseCases = new OrderedSetStore();
        int i = Build.VERSION.SDK_INT;
        UseCaseKind sessionType = UseCaseKind.VIDEO_CAPTURE;
        UseCaseKind sessionType3 = UseCaseKind.IMAGE_CAPTURE;
        UseCaseKind sessionType5 = UseCaseKind.PREVIEW;
        // Values 1 and 4 get the same three kinds, each built from its own array.
        if (i >= 33) {
            UseCaseKind[] sessionTypes = new UseCaseKind[3];
            UseCaseKind[] sessionTypes2 = new UseCaseKind[3];
            sessionTypes2[0] = sessionType5;
            UseCaseKind sessionType2 = UseCaseKind.METERING_REPEATING;
            sessionTypes2[1] = sessionType2;
            UseCaseKind sessionType4 = UseCaseKind.IMAGE_ANALYSIS;
            sessionTypes2[2] = sessionType4;
            sessionTypes[0] = sessionType5;
            sessionTypes[1] = sessionType2;
            sessionTypes[2] = sessionType4;
            supportedStreamUseCases.put(4L, ByteArrayUtils.arrayToSet(sessionTypes2));
            supportedStreamUseCases.put(1L, ByteArrayUtils.arrayToSet(sessionTypes));
            supportedStreamUseCases.put(2L, CompatUtils.singletonSet(sessionType3));
            supportedStreamUseCases.put(3L, CompatUtils.singletonSet(sessionType));
        }
        SUPPORTED_STREAM_USE_CASES = supportedStreamUseCases.build();
        OrderedSetStore sessionTypes3 = new OrderedSetStore();
        if (i >= 33) {
            sessionTypes3.put(4L, ByteArrayUtils.arrayToSet(new UseCaseKind[]{sessionType5, sessionType3, sessionType}));
            sessionTypes3.put(3L, ByteArrayUtils.arrayToSet(new UseCaseKind[]{sessionType5, sessionType}));
        }
        STREAM_SHARING_SUPPORTS = sessionTypes3.build();
    }
}
