package unnamed;

/**
 * The state an attachment shows when it neither arrives nor stopped (AttachmentUi.showAttachmentState): its file
 * extension, in the tint the state icons take, in a box of their size.
 */
public final class AttachmentBadge {
    private AttachmentBadge() {
    }

    public static final void extensionLabel(String extension, float size, db7 modifier, long tint, cg4 composer, int changed) {
        composer.a0(-1787093261);
        yya.b(extension, ft2.D0(f5a.j(modifier, size), "chat_attachment_extension"), tint, null, 0L, null, null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 131066);
        composer.p(false);
    }
}
