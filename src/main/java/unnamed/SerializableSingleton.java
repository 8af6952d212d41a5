/*
 * Single shared Serializable instance exposed through INSTANCE, with no fields.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
