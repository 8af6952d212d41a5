/*
 * Lifecycle message handler built over a fixed array of observers, whose handle method visits that
 * array in two consecutive loops for each event.
 */
package unnamed;

import java.util.HashMap;

public final class CompositeObserver implements MessageHandler {
    public final Observer[] observers;

    public CompositeObserver(Observer[] observerArray) {
        // Keeps the array reference as given rather than a copy, so later writes to the array are
        // visible to handle.
        this.observers = observerArray;
    }

    @Override
    public final void handle(SourceProvider source, LifecycleEvent event) {
        HashMap hashMap = new HashMap();
        Observer[] observerArray = this.observers;
        for (int i = 0; i < observerArray.length; ++i) {
            Observer observer = observerArray[i];
            throw null;
        }
        observerArray = this.observers;
        for (int i = 0; i < observerArray.length; ++i) {
            Observer observer = observerArray[i];
            throw null;
        }
    }
}
