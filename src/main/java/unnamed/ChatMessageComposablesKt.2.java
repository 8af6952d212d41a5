package unnamed;

// Piece of ChatMessageComposablesKt.java: the members no file of this version calls: TitledDialog (a dialog that
// registers with the chat screen's card host, or draws itself where there is none) and LabeledIconButton (called
// only from RecomposeLambda 7, which no file creates); they wait here, out of the build (README).

public abstract class ChatMessageComposablesKt {
    public static final void TitledDialog(String title, fe4 onDismiss, r92 content, r92 actions, cg4 cg, int changed) {
        r92 titleSlot = l2a.b0;
        r92 textSlot = l2a.c0;
        cg.b0(1472074143);
        int dirty = changed | (cg.f(title) ? 4 : 2);
        // There are six groups. 74898 (0x12492) is 2 in every group with bit 0 clear, and only
        // that exact pattern skips the body.
        if (cg.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            r92 confirmButton = rga.e0(784088891, new RowContent(actions, content, (byte) 1), cg);
            // title's bits move from 0xe to 0x70, the title slot of ChatListContentLike. The 0x6
            // in the first group means sp is never compared, and SheetKindNone is passed as the
            // same instance every time.
            if (!ChatListContentLike(SheetKindNone.INSTANCE, title, onDismiss, confirmButton, cg, dirty << 3 & 0x70 | 0xd86)) {
                cg.a0(-1349158238);
                // This fallback runs when no ChatCardState is found, and dj.a draws the dialog
                // directly.
                dj.a(onDismiss, content, null, actions, null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, null, cg, 1772598, 16276);
                cg.p(false);
            } else {
                cg.a0(-1348942013);
                cg.p(false);
            }
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new DialogRestartLambda((byte) 13, changed, content, title, onDismiss, actions);
        }
    }

    public static final void LabeledIconButton(String label, fe4 onClick, db7 modifier, r92 icon, cg4 cg, int changed) {
        cg.b0(1324338758);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (cg.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= cg.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= cg.f(modifier) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (cg.h(icon) ? 2048 : 1024) : dirty;
        // When every parameter reports unchanged, the bits are 2 + 16 + 128 + 1024 = 1170; only
        // then, with bit 0 clear, is the body skipped.
        if (cg.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            r92 chip = rga.e0(1053621216, new ChipContent(modifier, icon), cg);
            int shifted = dirty2 << 3;
            // The label and onClick groups shift left three bits into ChatListContentLike's title
            // and onDismiss slots. The 0x6 part means sp is never compared.
            if (!ChatListContentLike(SheetKindBottom.INSTANCE, label, onClick, chip, cg, shifted & 0x70 | 0xc06 | shifted & 0x380)) {
                cg.a0(-193342574);
                // Shifting right by three moves onClick (0x30) to 0x6 and modifier (0x180) to
                // 0x30, the first two slots of f97.a. The mask 0x7e keeps only those.
                f97.a(onClick, modifier, f97.f(6, 2, cg), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        rga.e0(1700481005, new ComposeLambda3(icon, (byte) 10), cg), cg, dirty2 >> 3 & 0x7e, 8184);
                cg.p(false);
            } else {
                cg.a0(-193142500);
                cg.p(false);
            }
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new RestartLambda(label, onClick, modifier, icon, changed);
        }
    }

}
