package unnamed;

public class EmptyMarker implements Marker, EmptySlot {
}
