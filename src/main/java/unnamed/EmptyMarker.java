package unnamed;

public class EmptyMarker implements Marker, EmptySlot, EmptySentinel, EmptyValue {
    /** The one marker StateFactory gives as a default. */
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
