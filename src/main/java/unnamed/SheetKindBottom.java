package unnamed;

/** The full-width bottom card (AvatarCard) of the chat's card host: its chip sheets (LabeledIconButton). Declared nowhere. */
public final class SheetKindBottom implements SheetKind {
    public static final SheetKindBottom INSTANCE = new SheetKindBottom();
}
