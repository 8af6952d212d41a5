/*
 * Extends uz2 with a no-argument o0 and a two-argument A.
 */
package unnamed;

public interface q85 extends uz2 {
    void o0();

    void A(nm p0, bc8 p1);
}
