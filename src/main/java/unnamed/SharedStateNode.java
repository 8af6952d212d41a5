/*
 * A BaseNode that only carries mutable focus status, a stored long value and an enabled flag.
 */
package unnamed;

public final class SharedStateNode extends BaseNode {
    public FocusStatus focusStatus;
    public long storedValue;
    public boolean enabled;
}
