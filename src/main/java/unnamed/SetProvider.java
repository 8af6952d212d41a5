/*
 * Single-method source of a set of values, with no element type given.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set values();
}
