package unnamed;

/**
 * How the chat's card host (ChatMessageComposablesKt.ChatScreen) draws the sheet a call site registers
 * (ChatListContentLike): a message's action menu at its anchor (ActionSheetState), a full-width bottom card
 * (SheetKindBottom) or a centred card (SheetKindNone). Declared nowhere; written from the host's branches.
 */
public interface SheetKind {
}
