/*
 * Declares a single contract that converts a ValueSource into a raw, untyped Map.
 */
package unnamed;

import java.util.Map;

public interface MapConverter {
    Map toMap(ValueSource vs);
}
