/*
 * A Lazy that counts as initialized from the start and yields null from getValue. Its text is the
 * word null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class NullValue implements Lazy, Serializable
{
    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return "null";
    }
}
