/*
 * Marker object whose only behaviour is to print a fixed label.
 */
package unnamed;

public class DoneMarker {
    @Override
    public String toString() {
        return "Failed";
    }
}
