/*
 * One process-wide, insertion-ordered LinkedHashMap shared through a static field.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ResultCache {
    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
