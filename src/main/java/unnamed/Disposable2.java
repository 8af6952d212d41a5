/*
 * Extends NodeHandle with a single dispose operation that implementers define.
 */
package unnamed;

public interface Disposable2 extends NodeHandle {
   void dispose();
}
