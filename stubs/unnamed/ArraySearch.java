package unnamed;

import android.util.Log;

/**
 * A media library's static helpers as R8 merged them under this name (media3's Util); here only the one a built
 * file calls: a system property read through android.os.SystemProperties, which apps reach by reflection.
 */
public final class ArraySearch {
    // A bundle key as media3 makes its keys (Util.intToStringMaxRadix(0)): MeasurementSnapshot's class reads it
    public static final String label = Integer.toString(0, Character.MAX_RADIX);

    private ArraySearch() {
    }

    /** The property's value, or null when it can't be read. */
    public static String getSystemProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, name);
        } catch (Exception e) {
            Log.e("Util", "Failed to read system property " + name, e);
            return null;
        }
    }
}
