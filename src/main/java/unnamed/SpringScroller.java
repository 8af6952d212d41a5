/*
 * A subclass of CborCodec that adds nothing; its constructor passes both arguments straight to the
 * parent.
 */
package unnamed;

public final class SpringScroller extends CborCodec {
    public SpringScroller(CborSettings cborSettings, MixedHelper mixedHelper) {
        super(cborSettings, mixedHelper);
    }
}
