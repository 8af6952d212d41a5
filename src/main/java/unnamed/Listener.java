/*
 * Callback that acts on an Editor; by default it returns no KeyboardOptions and ignores signals.
 */
package unnamed;

public interface Listener {
    void handle(Editor editor);

    default KeyboardOptions getResult() {
        return null;
    }

    default void onSignal(Node tapHistory) {
    }
}
