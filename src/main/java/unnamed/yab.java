package unnamed;

/** The base PointTransform extends; no file of this version calls a member of it. */
public interface yab {
}
