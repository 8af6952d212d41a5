package unnamed;

/** A slice that a PositionedSource hands out for a position. */
public interface SourceSlice {
}
