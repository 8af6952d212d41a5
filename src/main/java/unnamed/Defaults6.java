package unnamed;

public abstract class Defaults6 {
    public static final int DEFAULT;

    static {
        // DEFAULT is always 0. The ArraySearch read only forces that class to initialize.
        DEFAULT = 0;
        // Reading the field makes ArraySearch initialize together with this class.
        String name = ArraySearch.NAME;
    }
}
