/*
 * Subclass of IndexedBase whose constructor passes its int straight to the base.
 */
package unnamed;

public final class yr9 extends IndexedBase {
    public yr9(int i) {
        super(i);
    }
}
