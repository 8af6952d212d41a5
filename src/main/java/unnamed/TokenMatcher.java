/*
 * Declares state creation and a test for a token at a text position.
 */
package unnamed;

public interface TokenMatcher {
    Object createState();

    boolean matchAt(CharSequence text, int position, int length, TokenMatch result);
}
