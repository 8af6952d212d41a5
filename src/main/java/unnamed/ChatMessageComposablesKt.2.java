package unnamed;

// Piece of ChatMessageComposablesKt.java: the members no file of this version calls: TitledDialog (a dialog that
// registers with the chat screen's card host, or draws itself where there is none), LabeledIconButton and
// ChatMessageMenu (called only from RecomposeLambda 7 and 8, which no file creates); they wait here, out of the
// build (README).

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

    public static final void ChatMessageMenu(mg7 mg, MenuAnchor gw, fe4 t, r92 r, cg4 cg, int changed) {
        cg.b0(-1241377089);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (cg.f(mg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? cg.f(gw) : cg.h(gw)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= cg.h(t) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= cg.h(r) ? 2048 : 1024;
        }
        if (cg.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // The state is rebuilt when mg's group reads 4 or gw's group reads 32; with bit 0x40
            // set, gw is compared again. The new ActionSheetState replaces the one held for the
            // old pair.
            boolean invalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && cg.f(gw));
            Object state = cg.O();
            if (invalid || state == bc2.a) {
                state = new ActionSheetState(mg, gw);
                cg.k0(state);
            }
            ActionSheetState qp = (ActionSheetState) state;
            String title = dy8.j(R.string.chat_message_menu, cg);
            // The 8 in the sp group makes ChatListContentLike compare qp. The title group stays 0,
            // so the string is compared. t and r keep their own groups at 0x380 and 0x1c00.
            ChatListContentLike(qp, title, t, r, cg, 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new RestartLambda(mg, gw, t, r, changed, (byte) 8);
        }
    }
}
