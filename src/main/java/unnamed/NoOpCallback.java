package unnamed;

/**
 * A one-argument callback that does nothing (ChatListItem's default onDelete, which is called with the row's id).
 */
public final class NoOpCallback implements Callback3 {
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
