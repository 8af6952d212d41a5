package unnamed;

/**
 * Names the lower or upper end of a range.
 */
public enum ExtremeBound {
    Min,
    Max
}
