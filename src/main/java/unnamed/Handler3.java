/*
 * Requires handle; onEvent does nothing and getSource returns null unless overridden.
 */
package unnamed;

public interface Handler3 {

    default void onEvent(Listener3 listener) {}
    void handle(TextBuffer buffer);
    public default SourceInfo getSource() { return null; }
}
