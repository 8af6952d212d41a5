/*
 * Draws the message overlays of a chat screen. ChatScreen keeps a ChatCardState and provides it
 * through CardKey. It then shows one of three overlays, chosen by the current message's SheetKind:
 * a centred card, a bottom avatar sheet, or an action sheet anchored at the recorded root
 * position. Each overlay takes its drag offset from rememberCardState and draws over a tinted
 * full-screen scrim. The centred card and the avatar sheet also take tap and dismiss semantics
 * from withDismissModifier, while the action sheet builds the same pair itself. ChatMessageMenu
 * and ChatListContentLike work in the other direction, registering a sheet with the nearest
 * ChatCardState. Every function compares its parameters into a dirty mask, skips when nothing
 * changed, caches objects in remembered slots and registers a restart lambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;

import java.util.WeakHashMap;

public abstract class ChatMessageComposablesKt {
    /**
     * Key under which ChatScreen provides its ChatCardState; ChatListContentLike reads it and
     * treats a null result as having no host.
     */
    public static final ki3 CardKey;
    public static final float sheetCornerRadius;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte) 3);
        CardKey = new ki3(defaultFactory, (byte) 1);
        sheetCornerRadius = 24.0F;
    }

    /**
     * Centred card: a surface sized between 280 and 560, padded by 24 inside the system insets,
     * laid over the scrim and moved by the drag offset.
     */
    public static final void ChatMessageCard(MessageItem entry, cg4 cg, int changed) {
        cg.b0(408906597);
        // Slot bits: 4 when cg.h reports entry changed, 2 when not, ORed with the caller's bits;
        // (dirty & 3) != 2 is false only when the slot says unchanged, e.g. changed=0 with an
        // unchanged entry gives 2, so cg.R may skip and cg.U runs instead.
        int dirty = (cg.h(entry) ? 4 : 2) | changed;
        if (cg.R(dirty & 1, (dirty & 3) != 2)) {
            ps dismissDrag = rememberCardState(entry, cg);
            // Scrim colour is the theme colour read through i52.a at 32% alpha.
            long scrimColor = w42.b(0.32F, ((g52) cg.j(i52.a)).C);
            y14 fillMaxSize = f5a.c;
            boolean scrimChanged = cg.e(scrimColor) | cg.h(dismissDrag);
            Object scrim = cg.O();
            bz0 empty = bc2.a;
            // A new ChatBorderHandler is built only when the colour or drag state changed or the
            // slot is still empty, so the scrim modifier keeps its identity across recompositions.
            if (scrimChanged || scrim == empty) {
                scrim = new ChatBorderHandler(scrimColor, dismissDrag, (byte) 0);
                cg.k0(scrim);
            }
            db7 modifier = withDismissModifier(mfb.u(fillMaxSize, (he4) scrim), entry, cg);
            WeakHashMap insetsHolders = q1c.w;
            db7 padded = rga.b0(slb.Y(modifier, z29.d(cg).l), 24.0F, 0.0F, 2);
            ri6 measurePolicy = wu0.c(xy8.l0, false);
            int compoundKeyHash = Long.hashCode(cg.T);
            a88 localMap = cg.l();
            db7 materialized = lu0.C(cg, padded);
            vb2.m.getClass();
            cg.d0();
            // cg.S is true while the node is being inserted, so a new node is made through rq5.X0;
            // otherwise the existing node is reused, and in both cases measure policy, locals, key
            // hash and modifier are written next, in that order.
            if (cg.S) {
                cg.k(rq5.X0);
            } else {
                cg.n0();
            }
            cy8.k(xy8.D0, cg, measurePolicy);
            cy8.k(xy8.C0, cg, localMap);
            Integer keyHash = compoundKeyHash;
            cy8.k(xy8.E0, cg, keyHash);
            cy8.j(cg);
            cy8.k(xy8.B0, cg, materialized);
            z0a shape = hh7.z(cg);
            long containerColor = hh7.x(cg);
            db7 sized = f5a.o(ab7.s, 280.0F, 560.0F);
            boolean dragChanged = cg.h(dismissDrag);
            Object layer = cg.O();
            // The offset layer is rebuilt only when the drag state object changes, so the card
            // follows the offset held in dismissDrag.
            if (dragChanged || layer == empty) {
                layer = new OffsetLayerBlock(dismissDrag, (byte) 2);
                cg.k0(layer);
            }
            vma.a(qna.b(mfb.D(sized, (he4) layer), zhb.a, ScrimProvider.INSTANCE), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    rga.e0(-296800220, new CardContent(entry, (byte) 2), cg), cg, 12582912, 104);
            cg.p(true);
        } else {
            cg.U();
        }
        // On recomposition the scope re-calls through CardContent with the caller's original
        // changed bits, not the computed dirty mask.
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new CardContent(entry, changed, (byte) 3);
        }
    }

    /**
     * Anchored action sheet: AnchorMeasurePolicy places the menu from the anchor bounds, the
     * system insets and an 8 dp gap in pixels, sharing menuSize with the pointer handler and
     * menuPlacement with the scrim lambda.
     */
    public static final void MessageActionsSheet(MessageItem tv, ActionSheetState qp, long packetId, cg4 cg, int changed) {
        cg.b0(1017457576);
        // Three slots: tv gives 4/2, qp 32/16 and packetId 256/128; 0x93 masks bit 0 plus each
        // slot's low bit, so 146 (2+16+128) means all three are unchanged and the body may be
        // skipped.
        int dirty = changed | (cg.h(tv) ? 4 : 2) | (cg.h(qp) ? 32 : 16) | (cg.e(packetId) ? 256 : 128);
        if (cg.R(dirty & 1, (dirty & 0x93) != 146)) {
            ps dismissDrag = rememberCardState(tv, cg);
            long scrimColor = w42.b(0.32F, ((g52) cg.j(i52.a)).C);
            WeakHashMap insetsHolders = q1c.w;
            whb insets = z29.d(cg).l;
            int anchorOffsetPx = ((o03) cg.j(gf2.h)).B0(8.0F);
            String dismissLabel = dy8.j(R.string.action_close, cg);
            Object sizeState = cg.O();
            bz0 empty = bc2.a;
            // menuSize and menuPlacement are created once per call site and never re-keyed, so
            // they survive changes of tv and qp.
            if (sizeState == empty) {
                sizeState = vr8.p(wb5.e);
                cg.k0(sizeState);
            }
            mg7 menuSize = (mg7) sizeState;
            Object placementState = cg.O();
            if (placementState == empty) {
                placementState = new d38(0);
                cg.k0(placementState);
            }
            d38 menuPlacement = (d38) placementState;
            // The anchor is recomputed on every composition from qp's anchor bounds and a value
            // derived from packetId, and it keys both the scrim and the measure policy.
            by8 anchor = ((by8) qp.anchorBounds().getValue()).k(packetId ^ 0x8000000080000000L);
            y14 fillMaxSize = f5a.c;
            // When (dirty & 0x70) == 32 the caller has already marked qp as changed, so cg.h(qp)
            // is only asked otherwise.
            boolean scrimChanged = cg.e(scrimColor) | cg.h(dismissDrag) | cg.f(anchor) | ((dirty & 0x70) == 32 || cg.h(qp));
            Object scrim = cg.O();
            if (scrimChanged || scrim == empty) {
                scrim = new ActionsLambda(scrimColor, dismissDrag, anchor, menuPlacement, qp);
                cg.k0(scrim);
            }
            db7 modifier = mfb.u(fillMaxSize, (he4) scrim);
            Object key = tv.key;
            boolean entryChanged = cg.h(tv);
            Object tapHandler = cg.O();
            if (entryChanged || tapHandler == empty) {
                tapHandler = new PointerHandler(menuSize, tv, (byte) 2);
                cg.k0(tapHandler);
            }
            db7 withTap = qna.b(modifier, key, (PointerInputEventHandler) tapHandler);
            boolean semanticsChanged = cg.h(tv) | cg.f(dismissLabel);
            Object semantics = cg.O();
            if (semanticsChanged || semantics == empty) {
                semantics = new DismissHandler(tv, dismissLabel, (byte) 0);
                cg.k0(semantics);
            }
            db7 withSemantics = hr9.b(withTap, false, (he4) semantics);
            boolean policyChanged = cg.f(insets) | cg.f(anchor) | cg.d(anchorOffsetPx);
            Object policy = cg.O();
            if (policyChanged || policy == empty) {
                AnchorMeasurePolicy menuPolicy = new AnchorMeasurePolicy(insets, anchor, anchorOffsetPx, menuPlacement, menuSize);
                cg.k0(menuPolicy);
                policy = menuPolicy;
            }
            ri6 measurePolicy = (ri6) policy;
            int compoundKeyHash = Long.hashCode(cg.T);
            a88 localMap = cg.l();
            db7 materialized = lu0.C(cg, withSemantics);
            vb2.m.getClass();
            cg.d0();
            boolean inserting = cg.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, cg, measurePolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, cg, localMap);
            Integer keyHash = compoundKeyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, cg, keyHash);
            cy8.j(cg);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, cg, materialized);
            // The inner box carries the drag offset layer and hosts tv.content; the two cg.p(true)
            // calls close the inner node and then the outer one, matching the two cg.d0 calls.
            boolean dragChanged = cg.h(dismissDrag);
            Object layer = cg.O();
            if (dragChanged || layer == empty) {
                layer = new OffsetLayerBlock(dismissDrag, (byte) 1);
                cg.k0(layer);
            }
            he4 layerBlock = (he4) layer;
            db7 menuModifier = mfb.D(ab7.s, layerBlock);
            ri6 boxPolicy = wu0.c(xy8.Y, false);
            int compoundKeyHash1 = Long.hashCode(cg.T);
            a88 localMap1 = cg.l();
            db7 materialized1 = lu0.C(cg, menuModifier);
            cg.d0();
            if (cg.S) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            cy8.k(setMeasurePolicy, cg, boxPolicy);
            cy8.k(setLocalMap, cg, localMap1);
            Utils.updateCompositeKeyHash(compoundKeyHash1, cg, setKeyHash, cg);
            cy8.k(setModifier, cg, materialized1);
            tv.content.m(cg, 0);
            cg.p(true);
            cg.p(true);
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new ActionsSheetRestart(tv, qp, packetId, changed);
        }
    }

    /**
     * A message's options in the chat's card host (ChatOptionsPanel): registers an action sheet at the bubble's
     * bounds (mg) and layer (gw) with the host, dismissed by t, showing r.
     */
    public static final void ChatMessageMenu(mg7 mg, LayerSnapshot gw, fe4 t, r92 r, cg4 cg, int changed) {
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
            // The state is rebuilt when mg's slot holds 4 or gw differs; bit 0x40 chooses whether
            // gw is compared with cg.f or cg.h, the same choice made when dirty was built.
            boolean invalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && cg.f(gw));
            Object state = cg.O();
            if (invalid || state == bc2.a) {
                state = new ActionSheetState(mg, gw);
                cg.k0(state);
            }
            ActionSheetState qp = (ActionSheetState) state;
            String title = dy8.j(R.string.chat_message_menu, cg);
            // 8 fills the sp slot, so ChatListContentLike compares qp itself; t and r sit third
            // and fourth in both signatures, so their slot bits pass through unchanged.
            ChatListContentLike(qp, title, t, r, cg, 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new RecomposeLambda(mg, gw, t, r, changed, (byte) 8);
        }
    }

    public static final void ChatScreen(r92 r, cg4 cg, int changed) {
        cg.b0(231641532);
        if (cg.R(changed & 1, (changed & 3) != 2)) {
            Object stateHolder = cg.O();
            bz0 empty = bc2.a;
            if (stateHolder == empty) {
                stateHolder = new ChatCardState();
                cg.k0(stateHolder);
            }
            ChatCardState state = (ChatCardState) stateHolder;
            Object positionHolder = cg.O();
            if (positionHolder == empty) {
                // The root position starts at fs7(0) and is updated by PositionRecorder; its long
                // value is passed to MessageActionsSheet as packetId.
                positionHolder = vr8.p(new fs7(0L));
                cg.k0(positionHolder);
            }
            mg7 rootPosition = (mg7) positionHolder;
            db7 fillMaxSize = f5a.c;
            Object positioned = cg.O();
            if (positioned == empty) {
                positioned = new PositionRecorder(rootPosition, (byte) 4);
                cg.k0(positioned);
            }
            db7 root = l2a.L(fillMaxSize, (he4) positioned);
            fg0 center = xy8.Y;
            ri6 rootPolicy = wu0.c(center, false);
            int compoundKeyHash = Long.hashCode(cg.T);
            a88 localMap = cg.l();
            db7 materialized = lu0.C(cg, root);
            vb2.m.getClass();
            cg.d0();
            boolean inserting = cg.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, cg, rootPolicy);
            w92 setLocalMap = xy8.C0;
            cy8.k(setLocalMap, cg, localMap);
            Integer keyHash = compoundKeyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, cg, keyHash);
            cy8.j(cg);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, cg, materialized);
            MessageItem value = (MessageItem) state.current.getValue();
            db7 contentModifier = ab7.s;
            // The extra semantics modifier is added to the underlying content only while a message
            // is shown; the two group keys keep the branches apart, and cg.p(false) closes
            // whichever opened.
            if (value != null) {
                cg.a0(-512197651);
                Object semantics = cg.O();
                if (semantics == empty) {
                    semantics = new DispatchTask3((byte) 21);
                    cg.k0(semantics);
                }
                contentModifier = hr9.a(contentModifier, (he4) semantics);
            } else {
                cg.a0(-512196738);
            }
            cg.p(false);
            db7 contentRoot = fillMaxSize.B(contentModifier);
            ri6 contentPolicy = wu0.c(center, false);
            jfa positionState = rootPosition;
            int compoundKeyHash1 = Long.hashCode(cg.T);
            a88 localMap1 = cg.l();
            db7 materialized1 = lu0.C(cg, contentRoot);
            cg.d0();
            if (cg.S) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            cy8.k(setMeasurePolicy, cg, contentPolicy);
            cy8.k(setLocalMap, cg, localMap1);
            Utils.updateCompositeKeyHash(compoundKeyHash1, cg, setKeyHash, cg);
            cy8.k(setModifier, cg, materialized1);
            // Provides state under CardKey to the content r, so menus inside it can register
            // through ChatListContentLike.
            ie5.E(CardKey.a(state), rga.e0(-1223641616, new ComposeLambdaB(r), cg), cg, 56);
            cg.p(true);
            SheetKind kind;
            if (value != null) {
                kind = value.kind;
            } else {
                kind = null;
            }
            // Sheet choice: a null kind shows nothing, an ActionSheetState gets the anchored sheet
            // at the recorded root position, SheetKindBottom gets the avatar sheet and
            // SheetKindNone the centred card; any other kind throws.
            if (kind == null) {
                cg.a0(-512191302);
                cg.p(false);
            } else if (kind instanceof ActionSheetState) {
                cg.a0(-512190061);
                ActionSheetState qp = (ActionSheetState) kind;
                long position = ((fs7) positionState.getValue()).a;
                MessageActionsSheet(value, qp, position, cg, 64);
                cg.p(false);
            } else if (kind.equals(SheetKindBottom.INSTANCE)) {
                cg.a0(-512188122);
                AvatarCard(value, cg, 0);
                cg.p(false);
            } else {
                if (!kind.equals(SheetKindNone.INSTANCE)) {
                    throw Utils.noWhenBranchMatched(cg, -512192712, false);
                }
                cg.a0(-512186553);
                ChatMessageCard(value, cg, 0);
                cg.p(false);
            }
            cg.p(true);
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new ComposeLambdaB(r, changed, (byte) 4);
        }
    }

    /**
     * Bottom variant: a full-width surface with 28-unit rounded top corners and square bottom
     * ones, coloured and raised by BottomSheetDefaults, placed by xy8.o0 within the insets.
     */
    public static final void AvatarCard(MessageItem tv, cg4 cg, int changed) {
        cg.b0(-2058535712);
        int dirty = (cg.h(tv) ? 4 : 2) | changed;
        if (cg.R(dirty & 1, (dirty & 3) != 2)) {
            ps dismissDrag = rememberCardState(tv, cg);
            long scrimColor = w42.b(0.32F, ((g52) cg.j(i52.a)).C);
            y14 fillMaxSize = f5a.c;
            boolean scrimChanged = cg.e(scrimColor) | cg.h(dismissDrag);
            Object scrim = cg.O();
            bz0 empty = bc2.a;
            if (scrimChanged || scrim == empty) {
                scrim = new ChatBorderHandler(scrimColor, dismissDrag, (byte) 1);
                cg.k0(scrim);
            }
            db7 modifier = withDismissModifier(mfb.u(fillMaxSize, (he4) scrim), tv, cg);
            WeakHashMap insetsHolders = q1c.w;
            db7 padded = slb.Y(modifier, z29.d(cg).l);
            ri6 measurePolicy = wu0.c(xy8.o0, false);
            int compoundKeyHash = Long.hashCode(cg.T);
            a88 localMap = cg.l();
            db7 materialized = lu0.C(cg, padded);
            vb2.m.getClass();
            cg.d0();
            if (cg.S) {
                cg.k(rq5.X0);
            } else {
                cg.n0();
            }
            cy8.k(xy8.D0, cg, measurePolicy);
            cy8.k(xy8.C0, cg, localMap);
            Integer keyHash = compoundKeyHash;
            cy8.k(xy8.E0, cg, keyHash);
            cy8.j(cg);
            cy8.k(xy8.B0, cg, materialized);
            fa9 shape = ga9.b(28.0F, 28.0F, 0.0F, 0.0F);
            BottomSheetDefaults sheetDefaults = BottomSheetDefaults.a;
            long containerColor = BottomSheetDefaults.b(cg);
            float elevation = BottomSheetDefaults.c();
            db7 fillWidth = f5a.d(ab7.s, 1.0F);
            boolean dragChanged = cg.h(dismissDrag);
            Object layer = cg.O();
            if (dragChanged || layer == empty) {
                layer = new OffsetLayerBlock(dismissDrag, (byte) 0);
                cg.k0(layer);
            }
            vma.a(qna.b(mfb.D(fillWidth, (he4) layer), zhb.a, ScrimProvider.INSTANCE), shape, containerColor, 0L, elevation, 0.0F, null,
                    rga.e0(-972921791, new CardContent(tv, (byte) 0), cg), cg, 12582912, 104);
            cg.p(true);
        } else {
            cg.U();
        }
        mx8 updateScope = cg.t();
        if (updateScope != null) {
            updateScope.d = new CardContent(tv, changed, (byte) 1);
        }
    }

    /**
     * Adds a tap handler keyed on tv.key and semantics carrying the localized close label; each is
     * rebuilt only when tv or the label changes.
     */
    public static final db7 withDismissModifier(db7 modifier, MessageItem tv, cg4 cg) {
        String dismissLabel = dy8.j(R.string.action_close, cg);
        Object key = tv.key;
        boolean entryChanged = cg.h(tv);
        Object tapHandler = cg.O();
        bz0 empty = bc2.a;
        if (entryChanged || tapHandler == empty) {
            tapHandler = new TapHandler(tv, (byte) 0);
            cg.k0(tapHandler);
        }
        db7 withTap = qna.b(modifier, key, (PointerInputEventHandler) tapHandler);
        boolean semanticsChanged = cg.h(tv) | cg.f(dismissLabel);
        Object semantics = cg.O();
        if (semanticsChanged || semantics == empty) {
            semantics = new DismissHandler(tv, dismissLabel, (byte) 1);
            cg.k0(semantics);
        }
        return hr9.b(withTap, false, (he4) semantics);
    }

    /**
     * Registers the sheet with the surrounding {@link ChatCardState}; returns false when no host is present
     * so that the caller can render its own fallback.
     */
    public static final boolean ChatListContentLike(SheetKind sp, String title, fe4 onDismiss, r92 content, cg4 cg, int changed) {
        cg.a0(-371787069);
        ChatCardState state = (ChatCardState) cg.j(CardKey);
        if (state == null) {
            cg.p(false);
            return false;
        }
        // An identity object made once per call site and handed to SheetSetup together with the
        // state.
        Object token = cg.O();
        bz0 empty = bc2.a;
        if (token == empty) {
            token = new Object();
            cg.k0(token);
        }
        // The latest lambdas are wrapped in remembered states, so a new onDismiss or content
        // reaches SheetSetup through the same objects.
        mg7 currentOnDismiss = vr8.r(onDismiss, cg);
        mg7 currentContent = vr8.r(content, cg);
        // With changed=8 from ChatMessageMenu, (8 & 0xe) ^ 6 = 14 > 4, so sp is compared with
        // cg.h; a slot value of exactly 4 marks it invalid without comparing, and title follows
        // the same rule on bits 0x30.
        boolean invalid = cg.f(state) | cg.h(token) | ((changed & 0xe ^ 6) > 4 && cg.h(sp) || (changed & 6) == 4)
                | ((changed & 0x70 ^ 0x30) > 32 && cg.f(title) || (changed & 0x30) == 32) | cg.f(currentOnDismiss) | cg.f(currentContent);
        Object effect = cg.O();
        if (invalid || effect == empty) {
            SheetSetup setup = new SheetSetup(state, token, sp, title, currentOnDismiss, currentContent);
            cg.k0(setup);
            effect = setup;
        }
        // ft2.c runs the remembered setup effect keyed on state, sp and title.
        ft2.c(state, sp, title, (he4) effect, cg);
        cg.p(false);
        return true;
    }

    /**
     * Returns an offset holder starting at 0 that is recreated whenever entry.key changes, and
     * starts a ToggleJob on it keyed on the same key.
     */
    public static final ps rememberCardState(MessageItem entry, cg4 cg) {
        mb7.a(false, entry.onDismiss, cg, 0, 1);
        Object key = entry.key;
        boolean keyChanged = cg.f(key);
        Object cached = cg.O();
        bz0 empty = bc2.a;
        if (keyChanged || cached == empty) {
            cached = un7.a(0.0F);
            cg.k0(cached);
        }
        ps offsetX = (ps) cached;
        boolean offsetChanged = cg.h(offsetX);
        Object job = cg.O();
        if (offsetChanged || job == empty) {
            job = new ToggleJob(offsetX, null, (byte) 0);
            cg.k0(job);
        }
        ft2.e((ve4) job, cg, key);
        return offsetX;
    }
}
