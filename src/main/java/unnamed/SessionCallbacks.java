package unnamed;

public interface SessionCallbacks {
    default void onEvent(GroupData event) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    qd0 create(MediaEntry mediaItem);
}
