package unnamed;

/** The item a Range2 copy puts in place of the range's own (Range2.copy). */
public interface RangeItem {
}
