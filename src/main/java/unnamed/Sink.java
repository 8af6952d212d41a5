/*
 * A Named an4 that also yields its attributes as an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Sink extends an4, Named {
    Iterator getAttributes();
}
