package unnamed;

/** The base LayoutMarker extends; no file of this version calls a member of it. */
public interface FunctionType {
}
