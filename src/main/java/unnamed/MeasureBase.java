package unnamed;

/** The base LayoutMeasurer (a layout's measure function) extends; no file of this version calls a member of it. */
public interface MeasureBase {
}
