/*
 * A Source2 subclass whose only addition is a fixed toString label.
 */
package unnamed;

public class JvmSystemFileSystem extends Source2
{
    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
