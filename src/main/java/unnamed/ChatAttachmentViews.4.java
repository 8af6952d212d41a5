package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.List;

public abstract class ChatAttachmentViews {

    /**
     * Six style entries, each with a flag and two numbers; the list is read by index from code not
     * shown here.
     */
    public static final List animationSpecs = rz3.A(new MeshStyle[]{new MeshStyle(false, 0.52F, 40.0F), new MeshStyle(true, 0.38F, 40.0F),
            new MeshStyle(true, 0.6F, 58.0F), new MeshStyle(false, 0.7F, 58.0F), new MeshStyle(false, 0.44F, 40.0F),
            new MeshStyle(true, 0.55F, 40.0F)});

    /**
     * Draws one reaction chip. Its look follows reaction.isSelected(), and its colours animate
     * unless reduce-motion is on. The body is skipped when neither argument changed since the last
     * pass.
     */
    public static final void showReactionChip(ReactionItem reaction, kh2 onClick, fj2 composer, int $changed) {
        composer.Y(-1969671615);
        // Each parameter has a 3-bit slot in $dirty: 4 or 32 marks that slot's argument as
        // changed, 2 or 16 as unchanged. The skip test below compares against these bits.
        int $dirty = (composer.f(reaction) ? 4 : 2) | $changed | (composer.h(onClick) ? 32 : 16);
        // ($dirty & 0x13) == 18 means both slots report unchanged and bit 0 is clear. Only then
        // does the body skip and call R() instead.
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            mq5 shape = nq5.a(12.0F);
            String description = wc3.B(R.plurals.chat_reaction_count, reaction.getCount(),
                    new Object[]{reaction.getCount(), reaction.getEmoji()}, composer);
            long containerTarget;
            if (reaction.isSelected()) {
                composer.X(-643312809);
                containerTarget = dj5.e(composer).c;
                composer.p(false);
            } else {
                composer.X(-643233511);
                containerTarget = dj5.e(composer).r;
                composer.p(false);
            }
            iu1 reduceMotionLocal = MotionSettings.LocalReduceMotion;
            boolean reduceMotion = (Boolean) composer.j(reduceMotionLocal);
            q60 border = null;
            // With reduce-motion on, the hf6 spec replaces the spring (1.0, 1600), so the colour
            // is not animated.
            fk6 containerColor = kd6.a(containerTarget, reduceMotion ? new hf6() : f67.W(1.0F, 1600.0F, null, 4),
                    "reactionContainer", composer, 384, 8);
            long contentTarget;
            if (reaction.isSelected()) {
                composer.X(-642975467);
                contentTarget = dj5.e(composer).d;
                composer.p(false);
            } else {
                composer.X(-642894185);
                contentTarget = dj5.e(composer).s;
                composer.p(false);
            }
            fk6 contentColor = kd6.a(contentTarget,
                    ((Boolean) composer.j(reduceMotionLocal)).booleanValue() ? new hf6() : f67.W(1.0F, 1600.0F, null, 4),
                    "reactionOnContainer", composer, 384, 8);
            gq2 haptics = (gq2) composer.j(w51.l);
            long containerValue = ((vy0) containerColor.getValue()).a;
            long contentValue = ((vy0) contentColor.getValue()).a;
            // The border exists only for a selected chip. Both branches open a group, and the
            // single p(false) after the if/else closes whichever one was opened.
            if (reaction.isSelected()) {
                composer.X(1226198582);
                border = jy3.c(1.0F, dj5.e(composer).a);
            } else {
                composer.X(-642492612);
            }
            composer.p(false);
            ye4 clipped = yg1.j(ve4.s, shape);
            tp5 role = new tp5(0);
            // Rebuild the click lambda if haptics changed or if the reaction or onClick slot marks
            // its argument as changed. Otherwise reuse the one cached by the composer.
            boolean invalid = composer.h(haptics) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32;
            Object clickLambda = composer.L();
            y55 empty = c41.a;
            // c41.a is the composer's empty marker, so the first pass always builds and stores the
            // lambda.
            if (invalid || clickLambda == empty) {
                clickLambda = new ReactionChipBlock(haptics, reaction, onClick, (byte) 6);
                composer.h0(clickLambda);
            }
            ye4 clickable = yg1.i(clipped, false, null, role, (kh2) clickLambda, 11);
            boolean descriptionChanged = composer.f(description);
            Object semanticsLambda = composer.L();
            if (descriptionChanged || semanticsLambda == empty) {
                semanticsLambda = new TextMutationAction(description, (byte) 8);
                composer.h0(semanticsLambda);
            }
            dp6.a(i36.b(clickable, false, (mh2) semanticsLambda), shape, containerValue, contentValue, 0.0F, 0.0F, border,
                    o83.D(-1321305316, new ReactionChipContent(reaction, (byte) 6), composer), composer, 12582912, 48);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            // Registers how to re-run this function with the same arguments when its scope is
            // invalidated.
            scope.d = new ReactionChipRestart((byte) 11, $changed, reaction, onClick);
        }
    }

    /**
     * Shows the reaction row in a popup anchored by ReactionPopupPositionProvider. It passes the
     * action callbacks and the reactions-per-row count to ReactionRowContent.
     */
    public static final void showReactionRow(List list, mh2 onReact, kh2 onMore, kh2 onReply, kh2 onCopy, kh2 onForward,
            kh2 onDelete, kh2 onInfo, kh2 onDismiss, fj2 composer, int $changed) {
        composer.Y(608571875);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed chooses which of the composer's two comparison calls is used for
            // the list.
            $dirty = ((($changed & 8) == 0 ? composer.f(list) : composer.h(list)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(onReact) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onMore) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(onReply) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(onCopy) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.h(onForward) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.h(onDelete) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.h(onInfo) ? 8388608 : 4194304;
        }
        // onDismiss fills the ninth slot, at bits 25-27.
        int $dirty1 = (0x6000000 & $changed) == 0 ? $dirty | (composer.h(onDismiss) ? 67108864 : 33554432) : $dirty;
        // The 0x2492493 mask picks bit 0 plus the middle bit of every one of the nine slots. The
        // body is skipped only when all nine report unchanged.
        if (composer.O($dirty1 & 1, (0x2492493 & $dirty1) != 38347922)) {
            iu1 densityLocal = w51.h;
            // 8 dp converted to whole pixels. It is the offset handed to the position provider.
            int offsetPx = ((zk1) composer.j(densityLocal)).c0(8.0F);
            composer.X(722047097);
            // The top 32 bits of the packed size value are converted back through density and used
            // as the window width.
            float windowWidth = ((zk1) composer.j(densityLocal)).H0((int) (((gl3) (si7) composer.j(w51.u)).a() >> 32));
            composer.p(false);
            // reactions that fit next to each other, kept between 4 and 6
            int perRow = be3.m(((int) windowWidth - 16) / 52 - 1, 4, 6);
            boolean offsetChanged = composer.d(offsetPx);
            Object positionProvider = composer.L();
            // The position provider is rebuilt only when the pixel offset changes.
            if (offsetChanged || positionProvider == c41.a) {
                positionProvider = new ReactionPopupPositionProvider(offsetPx);
                composer.h0(positionProvider);
            }
            oj.a((ReactionPopupPositionProvider) positionProvider, onDismiss, new f55(30),
                    o83.D(1668708357, new ReactionRowContent(onReply, onCopy, onForward, onInfo, onDelete, list, perRow,
                            onMore, onReact, (byte) 0), composer), composer,
                    $dirty1 >> 21 & 0x70 | 0xd80, 0);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReactionRowRestart(list, onReact, onMore, onReply, onCopy, onForward, onDelete, onInfo,
                    onDismiss, $changed);
        }
    }

    /**
     * Lays out the reaction list with 4 dp spacing on both axes. Size changes are animated unless
     * reduce-motion is on.
     */
    public static final void showReactionPanel(List list, mh2 onReact, ye4 modifier, fj2 composer, int $changed,
            int $default) {
        composer.Y(351913170);
        int $dirty = $changed | (composer.f(list) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(onReact) ? 32 : 16;
        }
        // Bit 4 of $default means no modifier was passed. That slot is then marked "static"
        // (0x180) and the default ve4.s is used.
        int modifierDefault = $default & 4;
        int $dirty1;
        if (modifierDefault != 0) {
            $dirty1 = $dirty | 0x180;
        } else {
            $dirty1 = $dirty | (composer.f(modifier) ? 256 : 128);
        }
        ye4 resolvedModifier;
        if (composer.O($dirty1 & 1, ($dirty1 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = ve4.s;
            } else {
                resolvedModifier = modifier;
            }
            ru1.b(yg1.d(resolvedModifier,
                    ((Boolean) composer.j(MotionSettings.LocalReduceMotion)).booleanValue() ? new hf6()
                            : f67.W(0.9F, 700.0F, null, 4)),
                    new pr(4.0F, true, new s9((byte) 5)), new pr(4.0F, true, new s9((byte) 5)), null, 0, 0,
                    o83.D(-1439236915, new ReactionPanelContent(list, onReact, (byte) 1), composer), composer, 1573296);
        } else {
            composer.R();
            // When the body is skipped, the incoming modifier is kept so the restart replays the
            // same arguments.
            resolvedModifier = modifier;
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReactionPanelRestart(list, onReact, resolvedModifier, $changed, $default, (byte) 0);
        }
    }

    /**
     * Shows a full-width notice for relay states 2 and 3 only. Ordinals 0 and 1 draw nothing.
     */
    public static final void showRelayNotice(RelayState state, kh2 onAction, kh2 onDismiss, fj2 composer, int $changed) {
        composer.Y(584435294);
        // onAction is never compared here, so a change to it alone does not clear the skip test.
        int $dirty = $changed | (composer.d(state.ordinal()) ? 4 : 2) | (composer.h(onDismiss) ? 256 : 128);
        wh5 scope;
        RelayNoticeRestart restart;
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            int ordinal = state.ordinal();
            // These states return early but still register a restart. A later state change can
            // then re-run this function and show the notice.
            if (ordinal == 0 || ordinal == 1) {
                scope = composer.s();
                if (scope != null) {
                    restart = new RelayNoticeRestart(state, onAction, onDismiss, $changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            int messageRes;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Any ordinal above 3 calls s9.i() and returns without registering a restart.
                    s9.i();
                    return;
                }
                messageRes = R.string.chat_relay_pending;
            } else {
                messageRes = R.string.chat_relay_room;
            }
            iu1 colorSchemeLocal = dz0.a;
            long containerColor = ((bz0) composer.j(colorSchemeLocal)).r;
            long contentColor = ((bz0) composer.j(colorSchemeLocal)).s;
            dp6.a(ce.K(xd6.d(ve4.s, 1.0F), "chat_relay_notice"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    o83.D(1906649529, new RelayNoticeContent((byte) 0, messageRes, onAction, onDismiss), composer),
                    composer, 12582918, 114);
        } else {
            composer.R();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new RelayNoticeRestart(state, onAction, onDismiss, $changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Shows the reply being composed: an accent bar, the sender label, an optional snippet and a
     * cancel button.
     */
    public static final void showReplyPreview(ReplyRef ref, String selfId, kh2 onCancel, fj2 composer, int $changed) {
        composer.Y(-203959263);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(ref) : composer.h(ref)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(selfId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            String photoLabel = wc3.G(R.string.chat_reply_photo, composer);
            ve4 companion = ve4.s;
            // The tag names "reply_preview" and "reply_cancel" are test/semantics tags; renaming
            // them breaks lookups by tag.
            ye4 clipped = yg1.j(ce.K(xd6.d(companion, 1.0F), "reply_preview"), nq5.a(12.0F));
            iu1 colorSchemeLocal = dz0.a;
            long containerColor = ((bz0) composer.j(colorSchemeLocal)).r;
            le7 rectangle = wz6.t;
            ye4 rowModifier = ik0.h0(fm4.E(clipped, containerColor, rectangle));
            k10 centerVertically = dj5.m0;
            xq5 rowPolicy = wq5.a(rz3.e, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = yh3.S0;
            // While inserting, a new layout node is created; otherwise the existing one is reused.
            // The four setters below must then run in this order: measure policy, locals, hash,
            // modifier.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            i70.a(fm4.E(xd6.c(xd6.l(companion, 3.0F), 1.0F), ((bz0) composer.j(colorSchemeLocal)).a, rectangle),
                    composer, 0);
            ye4 columnModifier = ce.F(new oi3(1.0F, true), 10.0F, 8.0F, 0.0F, 8.0F, 4);
            nz0 columnPolicy = lz0.a(rz3.g, dj5.o0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f15 columnLocals = composer.l();
            ye4 columnMaterialized = fm4.c0(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, columnPolicy);
            qh3.w(setLocals, composer, columnLocals);
            eh0.z(columnHash, composer, setHash, composer);
            qh3.w(setModifier, composer, columnMaterialized);
            // ReplyLabels picks the label, and the localized self name is supplied for the case
            // where the reply refers to selfId.
            String senderLabel = ReplyLabels.senderLabel(ref, selfId, wc3.G(R.string.chat_self_name, composer));
            iu1 typographyLocal = y67.a;
            zy6 nameStyle = ((w67) composer.j(typographyLocal)).n;
            kd2 weight = kd2.e0;
            by6.b(senderLabel, null, ((bz0) composer.j(colorSchemeLocal)).a, 0L, null, weight, null, 0L, null, 0L, 2,
                    false, 1, 0, nameStyle, composer, 1572864, 24960, 110522);
            String snippet = ref.getSnippet();
            // A blank snippet falls back to the photo label, but only when the reply has an
            // attachment. Otherwise it becomes empty and no snippet text is drawn.
            if (nm6.i0(snippet)) {
                snippet = !ref.getHasAttachment() ? "" : photoLabel;
            }
            // Both branches open and close a group, so the slot table stays balanced whether or
            // not the snippet is shown.
            if (snippet.length() > 0) {
                composer.X(2067051692);
                zy6 snippetStyle = ((w67) composer.j(typographyLocal)).l;
                by6.b(snippet, null, ((bz0) composer.j(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, 0L, 2,
                        false, 2, 0, snippetStyle, composer, 0, 24960, 110586);
                composer.p(false);
            } else {
                composer.X(2067337543);
                composer.p(false);
            }
            // Closes the column node; the p(true) after the cancel button closes the row node.
            composer.p(true);
            gf4.S(onCancel, ce.K(companion, "reply_cancel"), false, null, null, rz3.replyCancelIcon, composer,
                    $dirty >> 6 & 0xe | 0x180030, 60);
            composer.p(true);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new ReplyPreviewRestart(ref, selfId, onCancel, $changed, (byte) 5);
        }
    }

    /**
     * Shows a file card with a type icon, a name and a formatted size. Unlike the other functions,
     * it compares only the file argument.
     */
    public static final void showFileAttachment(FileAttachment file, fj2 composer, int $changed) {
        composer.Y(1052284376);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.f(file) : composer.h(file)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.O($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) composer.j(de.b);
            int sizeBytes = file.sizeBytes;
            String name = file.name;
            // Formatter.formatShortFileSize gives a short, locale-aware size such as "1.2 MB".
            String sizeLabel = Formatter.formatShortFileSize(context, sizeBytes);
            composer.X(1927977998);
            String nameOrEmpty;
            // A null name becomes "", and a blank name is then replaced by the localized "unnamed"
            // string. The icon lookup below still receives the raw, possibly null, name.
            if (name == null) {
                nameOrEmpty = "";
            } else {
                nameOrEmpty = name;
            }
            String displayName = nm6.i0(nameOrEmpty) ? wc3.G(R.string.chat_file_unnamed, composer) : nameOrEmpty;
            composer.p(false);
            k10 centerVertically = dj5.m0;
            ve4 companion = ve4.s;
            ye4 clipped = yg1.j(xd6.m(xd6.f(companion, 72.0F, Float.NaN), 260.0F), nq5.a(12.0F));
            iu1 colorSchemeLocal = dz0.a;
            ye4 padded = ce.E(fm4.E(clipped, ((bz0) composer.j(colorSchemeLocal)).r, wz6.t), 12.0F, 12.0F, 44.0F, 12.0F);
            // The semantics lambda is rebuilt only when the displayed name or the size label
            // changes.
            boolean invalid = composer.f(displayName) | composer.f(sizeLabel);
            Object semanticsLambda = composer.L();
            if (invalid || semanticsLambda == c41.a) {
                semanticsLambda = new FileDescriptionSemantics(displayName, sizeLabel, (byte) 13);
                composer.h0(semanticsLambda);
            }
            // The card's semantics come from FileDescriptionSemantics, which is built from the
            // name and size label.
            ye4 rowModifier = i36.a(padded, (mh2) semanticsLambda);
            xq5 rowPolicy = wq5.a(rz3.e, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = yh3.S0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            qv2.a(FileIcons.iconFor(file.mime, name), null, null, ((bz0) composer.j(colorSchemeLocal)).s, composer, 48, 4);
            ye4 columnModifier = ce.F(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14);
            nz0 columnPolicy = lz0.a(rz3.g, dj5.o0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f15 columnLocals = composer.l();
            ye4 columnMaterialized = fm4.c0(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, columnPolicy);
            qh3.w(setLocals, composer, columnLocals);
            eh0.z(columnHash, composer, setHash, composer);
            qh3.w(setModifier, composer, columnMaterialized);
            iu1 typographyLocal = y67.a;
            by6.b(displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((w67) composer.j(typographyLocal)).k, composer, 0, 24960, 110590);
            zy6 sizeStyle = ((w67) composer.j(typographyLocal)).o;
            by6.b(sizeLabel, null, ((bz0) composer.j(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, sizeStyle, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new FileAttachmentBlock((byte) 1, $changed, file);
        }
    }

    /**
     * Draws caption text under the given modifier. The modifier defaults to ve4.s when bit 2 of
     * $default is set.
     */
    public static final void showCaption(String text, ye4 modifier, fj2 composer, int $changed, int $default) {
        composer.Y(-1792385306);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        int $dirty1;
        ye4 resolvedModifier;
        if (modifierDefault != 0) {
            $dirty1 = $dirty | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            $dirty1 = $dirty | (composer.f(modifier) ? 32 : 16);
        }
        if (composer.O($dirty1 & 1, ($dirty1 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                // The default is resolved only when the body runs; a skipped pass keeps the
                // modifier that was passed in.
                resolvedModifier = ve4.s;
            }
            ye4 padded = ce.C(xd6.d(resolvedModifier, 1.0F), 16.0F, 4.0F);
            zy6 style = ((w67) composer.j(y67.a)).n;
            by6.b(text, padded, ((bz0) composer.j(dz0.a)).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    style, composer, $dirty1 & 0xe, 0, 130040);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            scope.d = new TextComposable(text, resolvedModifier, $changed, $default);
        }
    }

    /**
     * Shows who is typing: up to three overlapping avatars and a bubble filled by
     * rz3.typingBubbleContent. An empty list draws nothing.
     */
    public static final void showTypingIndicator(List users, ye4 modifier, fj2 composer, int $changed) {
        composer.Y(-2021519976);
        int $dirty = (composer.f(users) ? 4 : 2) | $changed | (composer.f(modifier) ? 32 : 16);
        wh5 scope;
        TypingBlock restart;
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            // An empty list returns early but still registers a restart, so the indicator
            // reappears once users arrive.
            if (users.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    restart = new TypingBlock(users, modifier, $changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            String text;
            // The multi-user string also receives only the first user's name.
            if (users.size() == 1) {
                composer.X(929995578);
                text = wc3.H(R.string.chat_typing, new Object[]{((TypingUser) oy0.u0(users)).getDisplayName()}, composer);
                composer.p(false);
            } else {
                composer.X(930081169);
                text = wc3.H(R.string.chat_typing_multiple,
                        new Object[]{((TypingUser) oy0.u0(users)).getDisplayName()}, composer);
                composer.p(false);
            }
            ye4 fillWidth = xd6.d(modifier, 1.0F);
            boolean textChanged = composer.f(text);
            Object semanticsLambda = composer.L();
            if (textChanged || semanticsLambda == c41.a) {
                semanticsLambda = new TextMutationAction(text, (byte) 10);
                composer.h0(semanticsLambda);
            }
            ye4 rowModifier = i36.b(fillWidth, false, (mh2) semanticsLambda);
            xq5 rowPolicy = wq5.a(rz3.e, dj5.n0, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            f15 rowLocals = composer.l();
            ye4 rowMaterialized = fm4.c0(composer, rowModifier);
            composer.a0();
            boolean inserting = composer.S;
            mg3 nodeFactory = yh3.S0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            m21 setMeasurePolicy = dj5.x0;
            qh3.w(setMeasurePolicy, composer, rowPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, rowLocals);
            Integer hashKey = rowHash;
            m21 setHash = dj5.y0;
            qh3.w(setHash, composer, hashKey);
            qh3.v(composer);
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, rowMaterialized);
            // overlapping avatars
            xq5 avatarRowPolicy = wq5.a(new pr(-10.0F, true, new s9((byte) 5)), dj5.l0, composer, 6);
            int avatarRowHash = Long.hashCode(composer.T);
            f15 avatarRowLocals = composer.l();
            ve4 companion = ve4.s;
            ye4 avatarRowMaterialized = fm4.c0(composer, companion);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, avatarRowPolicy);
            qh3.w(setLocals, composer, avatarRowLocals);
            eh0.z(avatarRowHash, composer, setHash, composer);
            qh3.w(setModifier, composer, avatarRowMaterialized);
            composer.X(-2112308374);
            // Only the first three users get an avatar; the rest are counted only by the text.
            for (TypingUser user : (List<TypingUser>) oy0.R0(users, 3)) {
                gf4.avatar(user.getPeerId(), user.getDisplayName(), user.getAvatar(), 30.0F, null, null, null, null, null,
                        composer, 3072, 496);
            }
            // Ends the avatar loop group, then closes the avatar row node. The final p(true)
            // closes the outer row.
            composer.p(false);
            composer.p(true);
            eg3.a(composer, xd6.l(companion, 8.0F));
            iu1 colorSchemeLocal = dz0.a;
            long bubbleColor = ((bz0) composer.j(colorSchemeLocal)).r;
            long dotColor = ((bz0) composer.j(colorSchemeLocal)).s;
            dp6.a(null, nq5.b(16.0F, 4.0F), bubbleColor, dotColor, 0.0F, 0.0F, null, rz3.typingBubbleContent, composer,
                    12582912, 113);
            composer.p(true);
        } else {
            composer.R();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new TypingBlock(users, modifier, $changed, (byte) 1);
        scope.d = restart;
    }
}
