package unnamed;

/** A point that a PointTransform maps to another; no file of this version reads a member of it. */
public final class qj2 {
}
