/*
 * Stores the key argument as value alongside a Task3 handler.
 */
package unnamed;

public final class ValuePair implements ValueHolder {
  public final Object value;
  public final Task3 handler;

  public ValuePair(Object key, Task3 value) {
    this.value = key;
    this.handler = value;
  }
}
