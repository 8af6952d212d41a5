/*
 * Mutable, serializable box around a long; toString gives the plain decimal value, so -42 prints
 * as -42.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
