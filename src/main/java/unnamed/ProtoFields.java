package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Field helpers over a LoRa board's protobuf records (LoraProvisioner's config reads and patches): read one varint
 * field, rewrite varint or string fields in place, the settings the app gives a board it sets up
 * (telemetryDefaults) and the record of the settings it had before (buildDeviceInfo). The three last ones stood in
 * ComposeUtils, where the obfuscated build had merged them.
 */
public final class ProtoFields {
    private ProtoFields() {
    }

    /** The last value of varint field {@code field} in {@code data}, or null when absent or unreadable. */
    public static Long readVarint(int field, byte[] data) {
        return ProtoFieldReads.readLongField(field, data);
    }

    /**
     * {@code data} with each varint field of {@code values} set to its value: the field's occurrences are replaced
     * by one at the place of the first, a field not present is appended. Null when {@code data} does not parse.
     */
    public static byte[] patchVarints(byte[] data, Map<Integer, Long> values) {
        return patch(data, values, null);
    }

    /** As patchVarints, for string fields. */
    public static byte[] patchStrings(byte[] data, Map<Integer, String> values) {
        return patch(data, null, values);
    }

    private static byte[] patch(byte[] data, Map<Integer, Long> varints, Map<Integer, String> strings) {
        try {
            ProtoReader reader = new ProtoReader(data);
            ProtoWriter out = new ProtoWriter();
            java.util.HashSet<Integer> written = new java.util.HashSet<>();
            while (reader.hasRemaining()) {
                int start = reader.position;
                int tag = reader.readTag();
                int field = tag >>> 3;
                boolean replaced = (varints != null && varints.containsKey(field)) || (strings != null && strings.containsKey(field));
                reader.skipField(tag & 7);
                if (!replaced) {
                    out.buffer.write(data, start, reader.position - start);
                } else if (written.add(field)) {
                    writeField(out, field, varints, strings);
                }
            }
            for (Integer field : varints != null ? varints.keySet() : strings.keySet()) {
                if (written.add(field)) {
                    writeField(out, field, varints, strings);
                }
            }
            return out.toByteArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void writeField(ProtoWriter out, int field, Map<Integer, Long> varints, Map<Integer, String> strings) {
        if (varints != null) {
            // A zero is written too: the patch must replace what the board holds.
            out.writeVarint((long) field << 3);
            out.writeVarint(varints.get(field));
        } else {
            out.writeBytes(field, strings.get(field).getBytes(StandardCharsets.UTF_8), true);
        }
    }

    /**
     * Chosen by ordinal: 0 gives {7: 21600, 6: 2}, 1 gives {1: 21600, 2: 0}, 2 gives {1: 21600},
     * and 3 an empty map. Reordering SharedInfoKind changes the result. 21600 seconds is six
     * hours.
     */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Long> telemetryDefaults(SharedInfoKind kind) {
        Long sixHours = 21600L;
        Integer one = 1;
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return EmptyMaps.INSTANCE;
                    }
                    Logger3.noWhenBranchMatched();
                    return null;
                }
                Map map = Collections.singletonMap(one, sixHours);
                map.getClass();
                return map;
            }
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            pairs[0] = new kotlin.Pair(one, sixHours);
            Integer two = 2;
            Long zero = 0L;
            pairs[1] = new kotlin.Pair(two, zero);
            return MapBuilders.mapOf(pairs);
        }
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Integer seven = 7;
        pairs[0] = new kotlin.Pair(seven, sixHours);
        Integer six = 6;
        Long two = 2L;
        pairs[1] = new kotlin.Pair(six, two);
        return MapBuilders.mapOf(pairs);
    }

    /**
     * Missing entries and values of 0 or less fall back to defaults: packet interval 10800 from
     * DEVICE field 7, position interval 900 from POSITION field 1, and telemetry interval 1800
     * from TELEMETRY field 1.
     */
    public static DeviceSettings buildDeviceInfo(Map entries, RecordInfo nodeKey, byte[] trailer) {
        byte[] device = (byte[]) entries.get(SharedInfoKind.DEVICE);
        byte[] position = (byte[]) entries.get(SharedInfoKind.POSITION);
        byte[] telemetry = (byte[]) entries.get(SharedInfoKind.TELEMETRY);
        int packetInterval = readIntOrDefault(device, 7, 10800);
        int positionInterval = readIntOrDefault(position, 1, 900);
        int trailerValue = 0;
        boolean positionEnabled;
        if (position != null) {
            // Position is enabled only when POSITION field 2 is present and not zero.
            Long flag = ProtoFields.readVarint(2, position);
            positionEnabled = (flag != null ? flag.longValue() : 0L) != 0L;
        } else {
            positionEnabled = false;
        }
        int telemetryInterval = readIntOrDefault(telemetry, 1, 1800);
        Integer trailerField = null;
        int deviceField;
        if (device != null) {
            // DEVICE field 6 is taken as it is, including 0 and negative values, and defaults to
            // 0. The long is cut to its low 32 bits, so 4294967297 becomes 1.
            Long raw = ProtoFields.readVarint(6, device);
            Integer rawInt;
            if (raw != null) {
                rawInt = (int) raw.longValue();
            } else {
                rawInt = null;
            }
            if (rawInt != null) {
                deviceField = rawInt;
            } else {
                deviceField = 0;
            }
        } else {
            deviceField = 0;
        }
        // Field 11 of trailer is read the same way and defaults to 0.
        if (trailer != null) {
            Long raw = ProtoFields.readVarint(11, trailer);
            if (raw != null) {
                trailerField = (int) raw.longValue();
            }
            if (trailerField != null) {
                trailerValue = trailerField;
            }
        }
        return new DeviceSettings(packetInterval, positionInterval, positionEnabled, telemetryInterval, deviceField,
                nodeKey, trailerValue);
    }

    /**
     * The varint is cut to int before the sign test. A value whose low 32 bits are 0 or negative
     * therefore also gets the default; for example, 4294967296 becomes 0 and falls back.
     */
    public static int readIntOrDefault(byte[] data, int field, int defaultValue) {
        if (data != null) {
            Long raw = ProtoFields.readVarint(field, data);
            Integer positive = null;
            Integer value;
            if (raw != null) {
                value = (int) raw.longValue();
            } else {
                value = null;
            }
            if (value != null) {
                if (value.intValue() > 0) {
                    positive = value;
                }
                if (positive != null) {
                    return positive;
                }
            }
        }
        return defaultValue;
    }
}
