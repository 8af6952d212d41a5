/*
 * Holds a mutable string key and value, and declares Cloneable without adding methods.
 */
package unnamed;

public final class KeyValuePair implements kj4, Cloneable {

    public String key;

    public String value;
}
