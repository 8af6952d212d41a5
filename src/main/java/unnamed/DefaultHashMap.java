/*
 * A plain HashMap subclass with no added behaviour, usable as its own type.
 */
package unnamed;

import java.util.HashMap;

public final class DefaultHashMap extends HashMap {
}
