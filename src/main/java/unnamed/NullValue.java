package unnamed;

import java.io.Serializable;

/**
 * Value holder that always yields null and prints as "null".
 */
public final class NullValue implements jr5, Serializable
{
    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String toString() {
        return "null";
    }
}
