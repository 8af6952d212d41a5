/*
 * Describes one camera stream surface as a format, a size and a use case, and keeps two static
 * tables between formats and integer codes. The static initializer builds the format-to-code map
 * first, then builds the reverse map from it, so both hold the same five pairs. Each instance
 * stores its format's code at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceConfig {
    public static final Map FORMAT_TO_INT;
    public static final LinkedHashMap INT_TO_FORMAT;
    public static final StreamUseCase DEFAULT_USE_CASE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] SUPPORTED_SIZES = new ConfigSize[]{ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    public final int formatId;
    public final StreamUseCase useCase;
    public final ConfigSize size;
    public final ConfigType format;

    public SurfaceConfig(ConfigType format, ConfigSize size, StreamUseCase useCase) {
        // getClass() throws NullPointerException for a null size or use case; format is not
        // checked.
        size.getClass();
        useCase.getClass();
        this.format = format;
        this.size = size;
        this.useCase = useCase;
        Integer mapped = (Integer) SurfaceConfig.FORMAT_TO_INT.get(format);
        // A format with no entry in the table gets code 0.
        this.formatId = mapped == null ? 0 : mapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SurfaceConfig)) {
            return false;
        } else {
            SurfaceConfig other = (SurfaceConfig) o;
            // Fields are compared by reference. formatId is left out because it comes from format.
            return format == other.format && size == other.size && useCase == other.useCase;
        }
    }

    @Override
    public final int hashCode() {
        int hash = format.hashCode();
        // Uses the same three fields as equals, combined in order with factor 31.
        return (size.hashCode() + hash * 31) * 31 + useCase.hashCode();
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + format + ", configSize=" + size + ", streamUseCase=" + useCase + ")";
    }

    static {
        KeyValue[] pairs = new KeyValue[]{
                new KeyValue(ConfigType.YUV, 35),
                new KeyValue(ConfigType.JPEG, 256),
                new KeyValue(ConfigType.JPEG_R, 4101),
                new KeyValue(ConfigType.RAW, 32),
                new KeyValue(ConfigType.PRIV, 34)
        };
        FORMAT_TO_INT = MapBuilders.mapOf(pairs);
        Iterable entries = (Iterable) SurfaceConfig.FORMAT_TO_INT.entrySet();
        // Capacity is sized for the entry count, with 10 used if the count is unknown, and is
        // never below 16.
        int capacity = CapacityCalculator.mapCapacity(CollectionSizes.sizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        // LinkedHashMap keeps the forward table's iteration order. A repeated code would keep the
        // last format put, but the five codes here are all distinct.
        LinkedHashMap reverse = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Codes become Integer keys, so lookups in the reverse map need Integer values.
            reverse.put(((Number) entry.getValue()).intValue(), (ConfigType) entry.getKey());
        }

        INT_TO_FORMAT = reverse;
    }
}
