package unnamed;

// Compose stand-in: Modifier (the empty modifier) under the name BottomSheetPane reads it by.
public final class ChatListContentKt {
    public static final UiModifier empty = EmptyModifier.INSTANCE;

    private ChatListContentKt() {
    }
}
