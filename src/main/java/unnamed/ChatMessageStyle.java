package unnamed;

/** How a chat message row is styled; its kinds implement it (NoTarget, ...). */
public interface ChatMessageStyle {
}
