/*
 * A yab that maps one qj2 point to another qj2 value.
 */
package unnamed;

public interface PointTransform extends yab {
    qj2 transform(qj2 point);
}
