/*
 * Keyed, named source exposing a value and a sink; priority defaults to 0.
 */
package unnamed;

public interface ObservableSource extends Keyed, Named {
    Object getValue();

    default int getPriority() {
        return 0;
    }

    wx1 getSink();
}
