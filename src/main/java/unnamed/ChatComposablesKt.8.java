package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatComposablesKt {
    /**
     * The six presets are fixed here in this order. Each takes a boolean and two floats, with 40
     * or 58 as the last value.
     */
    public static final List presets = ft2.g0(new Preset[]{new Preset(false, 0.52F, 40.0F), new Preset(true, 0.38F, 40.0F),
            new Preset(true, 0.6F, 58.0F), new Preset(false, 0.7F, 58.0F), new Preset(false, 0.44F, 40.0F),
            new Preset(true, 0.55F, 40.0F)});

    public static final Float readFloat(mg7 state) {
        return (Float) state.getValue();
    }

    public static final boolean readFlag2(mg7 state) {
        // Unboxing throws NullPointerException if the state holds null, so this state must always
        // hold a Boolean.
        return (boolean) ((Boolean) state.getValue());
    }

    public static final xv1 readXv1(mg7 state) {
        return (xv1) state.getValue();
    }

    public static final void composeMessageLength(eya store, cg4 composer, int changed) {
        composer.b0(700089622);
        // Each parameter takes a three-bit group in dirty. Here store's group is the lowest, and
        // it gets value 4 when composer.f(store) is true, otherwise 2.
        int dirty = (composer.f(store) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits of dirty equal 2. That needs
        // changed to leave bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // This is true only when bits 1 to 3 of dirty equal exactly 4, so that group comes
            // from the store check and not from changed.
            boolean storeChanged = (dirty & 0xe) == 4;
            Object cached = composer.O();
            if (storeChanged || cached == bc2.a) {
                cached = f8a.b(new StoreLengthLambda(store, (byte) 0));
                composer.k0(cached);
            }
            Integer length = (Integer) ((jfa) cached).getValue();
            // A null length draws no label, but it still takes its own a0 key and p(false) pair,
            // like the other branch.
            if (length == null) {
                composer.a0(8984775);
                composer.p(false);
            } else {
                composer.a0(8984776);
                Object[] formatArgs = new Object[2];
                int lengthValue = length.intValue();
                formatArgs[0] = lengthValue;
                // The cap 2000 is written twice, here as the format argument and again as
                // PostLengthLabel's max. Keep both literals equal or the spoken text will disagree
                // with the label.
                formatArgs[1] = 2000;
                PostLengthLabel(lengthValue, 2000, dy8.k(R.string.chat_message_length_a11y, formatArgs, composer),
                        "chat_message_length", composer, 3120);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart stores the caller's changed bits, not dirty, so the next pass works its
            // own change bits out again.
            endRestartGroup.d = new TaggedLambda2(store, changed, (byte) 2);
        }
    }

    public static final boolean readEnabled(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeVoiceRecord(he4 onSendVoice, fe4 onPress, fe4 onRelease, fe4 onLockChange, db7 modifier, boolean enabled, cg4 composer, int changed) {
        composer.b0(167288390);
        int dirty = changed | (composer.h(onSendVoice) ? 4 : 2) | (composer.h(onPress) ? 32 : 16)
                | (composer.h(onRelease) ? 256 : 128) | (composer.h(onLockChange) ? 2048 : 1024)
                | 0x6000 | (composer.g(enabled) ? 131072 : 65536);
        mx8 endRestartGroup;
        VoiceRecordRestart restart;
        db7 usedModifier;
        // The mask 0x12493 picks the value-2 bit of every group, plus bit 0. With changed 0 and no
        // reported changes, dirty & 0x12493 is 0x12492 (74898), so the second argument is false.
        // The 0x6000 group always sets bit 13, so modifier never counts as changed here.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.j(ej.b);
            String deniedMessage = dy8.j(R.string.chat_voice_mic_denied, composer);
            Object cached = composer.O();
            bz0 empty = bc2.a;
            if (cached == empty) {
                // micDenied starts false. Only the permission callback and the dismiss lambda
                // below receive it.
                cached = vr8.p(Boolean.FALSE);
                composer.k0(cached);
            }
            mg7 micDenied = (mg7) cached;
            // Bitwise | instead of || means both checks always run, whatever the first one
            // returns.
            boolean permissionInputsChanged = composer.h(context) | composer.f(deniedMessage);
            Object permissionCallback = composer.O();
            if (permissionInputsChanged || permissionCallback == empty) {
                permissionCallback = new PermissionResultLambda(context, deniedMessage, micDenied, (byte) 9);
                composer.k0(permissionCallback);
            }
            t77 gate = n52.O((he4) permissionCallback, composer);
            if ((Boolean) micDenied.getValue()) {
                composer.a0(1527431578);
                a05 micIcon = j72.C();
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new StateLambda(micDenied, (byte) 18);
                    composer.k0(dismiss);
                }
                l2a.d(micIcon, R.string.chat_voice_mic_denied_title, R.string.chat_voice_mic_denied_settings,
                        (fe4) dismiss, null, composer, 3072);
                composer.p(false);
            } else {
                composer.a0(1527679516);
                composer.p(false);
            }
            boolean granted = gate.a();
            ab7 baseModifier = ab7.s;
            // Without the grant, the method registers a restart and returns. The denial dialog
            // above may be shown, but the record button is not drawn.
            if (!granted) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new VoiceRecordRestart(onSendVoice, onPress, onRelease, onLockChange, baseModifier, enabled,
                            changed, (byte) 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            String recordLabel = dy8.j(R.string.chat_voice_record, composer);
            String startHint = dy8.j(R.string.chat_voice_record_start, composer);
            fp4 feedback = (fp4) composer.j(gf2.l);
            // dragging toward the start edge records, so the sign flips with the layout direction
            float dragSign = composer.j(gf2.n) == yp5.Rtl ? 1.0F : -1.0F;
            db7 tagged = ft2.D0(f5a.j(baseModifier, 48.0F), "chat_voice_record");
            boolean semanticsChanged = composer.f(recordLabel) | composer.f(startHint) | composer.h(gate);
            int sendChangedBits = dirty & 0xe;
            // onSendVoice's group reads 4 when its check was true, so a new onSendVoice also
            // rebuilds the semantics lambda.
            boolean semanticsInputsChanged = semanticsChanged | sendChangedBits == 4;
            Object semantics = composer.O();
            if (semanticsInputsChanged || semantics == empty) {
                VoiceRecordSemantics created = new VoiceRecordSemantics(recordLabel, startHint, gate, onSendVoice, (byte) 3);
                composer.k0(created);
                semantics = created;
            }
            db7 withSemantics = hr9.b(tagged, true, (he4) semantics);
            Float boxedSign = dragSign;
            // The handler is rebuilt when gate, onSendVoice, feedback, onPress, dragSign,
            // onLockChange or onRelease reports a change. Because dragSign is included, a layout
            // direction flip yields a new handler with the opposite sign.
            boolean handlerChanged = composer.h(gate) | sendChangedBits == 4 | composer.h(feedback)
                    | (dirty & 0x70) == 32 | composer.c(dragSign) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256;
            Object handlerObject = composer.O();
            if (handlerChanged || handlerObject == empty) {
                VoiceRecordPointerHandler created = new VoiceRecordPointerHandler(gate, feedback, onPress, dragSign,
                        onLockChange, onRelease, onSendVoice);
                composer.k0(created);
                handlerObject = created;
            }
            PointerInputEventHandler dragHandler = (PointerInputEventHandler) handlerObject;
            ac8 pointerKey = qna.a;
            db7 withPointer = withSemantics.B(new pna(gate, boxedSign, null, dragHandler, 4));
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, withPointer);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            fa9 circle = ga9.a;
            long containerColor;
            long contentColor;
            // Enabled takes both colors from i52.a. Disabled uses w42.f for the container and
            // field s of i52.a for the content.
            if (enabled) {
                composer.a0(1373468563);
                ki3 colorsLocal = i52.a;
                containerColor = ((g52) composer.j(colorsLocal)).a;
                composer.p(false);
                composer.a0(-372056117);
                contentColor = ((g52) composer.j(colorsLocal)).b;
                composer.p(false);
            } else {
                composer.a0(1373469175);
                composer.p(false);
                containerColor = w42.f;
                composer.a0(-371975548);
                contentColor = ((g52) composer.j(i52.a)).s;
                composer.p(false);
            }
            vma.a(f5a.j(baseModifier, 40.0F), circle, containerColor, contentColor, 0.0F, 0.0F, null, l2a.l0, composer,
                    12582918, 112);
            composer.p(true);
            usedModifier = baseModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        restart = new VoiceRecordRestart(onSendVoice, onPress, onRelease, onLockChange, usedModifier, enabled, changed,
                (byte) 1);
        endRestartGroup.d = restart;
    }

    public static final jw1 readJw1(mg7 state) {
        return (jw1) state.getValue();
    }

    public static final void composeRelayMarker(boolean isCommons, fe4 onClick, cg4 composer, int changed) {
        composer.b0(1946845732);
        // Only groups two and three take bits from these checks. The lowest group comes from
        // changed alone.
        int dirty = changed | (composer.g(isCommons) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            dg0 markerAlignment = xy8.v0;
            db7 markerModifier = ft2.D0(rga.a0(ai6.C(x0b.k(new ks4(markerAlignment), ga9.a(4.0F)), false, null,
                    new l99(0), onClick, 11), 2.0F, 1.0F), "chat_relay_marker");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(new ny(3.0F, true, new le((byte) 4)), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, markerModifier);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            a05 icon = y22.w();
            // isCommons picks both the description and the label, so the two strings always come
            // from the same pair.
            String description = dy8.j(isCommons ? R.string.chat_relay_commons_not_uploaded_desc
                    : R.string.chat_relay_not_relayed_desc, composer);
            ki3 colorsLocal = i52.a;
            long color = ((g52) composer.j(colorsLocal)).s;
            ww4.a(icon, description, f5a.j(ab7.s, 12.0F), color, composer, 384, 0);
            String label = dy8.j(isCommons ? R.string.chat_relay_commons_not_uploaded : R.string.chat_relay_not_relayed,
                    composer);
            wza labelStyle = ((dgb) composer.j(fgb.a)).o;
            yya.b(label, null, ((g52) composer.j(colorsLocal)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FlagClickRestart(isCommons, onClick, changed, (byte) 3);
        }
    }

    public static final boolean readToggle(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeLoadingOlder(int changed, cg4 composer) {
        composer.b0(1485772873);
        // With no parameters, the body runs whenever changed is nonzero.
        if (composer.R(changed & 1, changed != 0)) {
            String label = dy8.j(R.string.chat_loading_older, composer);
            db7 padded = rga.b0(f5a.d(ab7.s, 1.0F), 0.0F, 12.0F, 1);
            boolean labelChanged = composer.f(label);
            Object semantics = composer.O();
            if (labelChanged || semantics == bc2.a) {
                semantics = new TextSemanticsLambda(label, (byte) 13);
                composer.k0(semantics);
            }
            db7 withSemantics = hr9.b(padded, false, (he4) semantics);
            ri6 boxPolicy = wu0.c(xy8.l0, false);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, withSemantics);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            wza textStyle = ((dgb) composer.j(fgb.a)).n;
            yya.b(label, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IntRestartLambda(changed, (byte) 9);
        }
    }

    public static final boolean readVisible(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composeNoticeText(a05 icon, String text, fe4 onTap, long color, cg4 composer, int changed, int defaults) {
        composer.b0(1339732173);
        // The color group is filled from composer.e only when defaults bit 8 is clear, that is,
        // when the caller supplied the color.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.h(onTap) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.e(color) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            // If this branch skips, a defaulted color's bits are still cleared, since the passed
            // value is not the one in use.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // A defaulted color is replaced by field a of ej2.a, and its dirty group is
                // dropped because the passed value no longer applies.
                color = ((w42) composer.j(ej2.a)).a;
                dirty &= ~0x1c00;
            }
            composer.q();
            ab7 baseModifier = ab7.s;
            db7 fillWidth = f5a.d(baseModifier, 1.0F);
            boolean tapChanged = (dirty & 0x380) == 256;
            Object click = composer.O();
            if (tapChanged || click == bc2.a) {
                click = new ClickLambda(onTap, (byte) 0);
                composer.k0(click);
            }
            db7 clickable = rga.a0(ai6.C(fillWidth, false, null, null, (fe4) click, 15), 16.0F, 12.0F);
            ua9 rowPolicy = sa9.a(new ny(12.0F, true, new le((byte) 4)), xy8.r0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            a88 locals = composer.l();
            db7 materialized = lu0.C(composer, clickable);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, locals);
            Integer boxedHash = keyHash;
            cy8.k(xy8.E0, composer, boxedHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // icon and color sit in the same groups here as in ww4.a, so their bits pass
            // unshifted. 0x1b0 (0x30 | 0x180) puts value 6 in the null-description group and in
            // the modifier group.
            ww4.a(icon, null, f5a.j(baseModifier, 20.0F), color, composer, dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            yya.b(text, null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) composer.j(fgb.a)).k,
                    composer, dirty >> 3 & 0x38e, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NoticeTextRestart(icon, text, onTap, color, changed, defaults);
        }
    }

    public static final boolean readExpanded(mg7 state) {
        return (boolean) ((Boolean) state.getValue());
    }

    public static final void composePinnedBar(List pins, he4 onOpen, he4 onUnpin, cg4 composer, int changed) {
        composer.b0(1068867762);
        int dirty = changed | (composer.f(pins) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16) | (composer.h(onUnpin) ? 256 : 128);
        mx8 endRestartGroup;
        PinnedBarRestart restart;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list returns before the modulo below, which would otherwise divide by zero.
            // Nothing is drawn in that case.
            if (pins.isEmpty()) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new PinnedBarRestart(pins, onOpen, onUnpin, changed, (byte) 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            ArrayList pinKeys = new ArrayList<>(p42.M0(pins, 10));
            Iterator iterator = pins.iterator();
            while (iterator.hasNext()) {
                // Only field a of each pin goes into the key list passed to i29.p, so other pin
                // fields do not take part in that input.
                pinKeys.add(((ca8) iterator.next()).a);
            }
            Object[] inputs = {pinKeys};
            Object cached = composer.O();
            if (cached == bc2.a) {
                cached = new StatelessLambda((byte) 29);
                composer.k0(cached);
            }
            d38 pagerState = (d38) i29.p(inputs, (fe4) cached, composer, 48);
            int currentPage = pagerState.g();
            int size = pins.size();
            // floor modulo: maps the pager page onto an index into the pin list
            int remainder = currentPage % size;
            // Example: currentPage -1 with size 3 gives remainder -1. (-1 ^ 3) & (1 | -1) is
            // negative, so size is added and page becomes 2. For a remainder of 0 or more the mask
            // is 0, so page always lands in 0 to size-1.
            int page = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
            ca8 pin = (ca8) pins.get(page);
            ki3 colorsLocal = i52.a;
            long containerColor = ((g52) composer.j(colorsLocal)).F;
            long contentColor = ((g52) composer.j(colorsLocal)).q;
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_pinned_bar"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1811968243, new PinnedBarContent(onOpen, pin, pagerState, page, onUnpin, pins), composer),
                    composer, 12582918, 114);
        } else {
            composer.U();
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        restart = new PinnedBarRestart(pins, onOpen, onUnpin, changed, (byte) 1);
        endRestartGroup.d = restart;
    }

    public static final String readString(mg7 state) {
        return (String) state.getValue();
    }

    public static final void composeMeshPostLength(eya message, int max, cg4 composer, int changed) {
        composer.b0(-357334850);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.d(max) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            int maxChangedBits = dirty & 0x70;
            boolean inputsChanged = (dirty & 0xe) == 4 | maxChangedBits == 32;
            Object cached = composer.O();
            if (inputsChanged || cached == bc2.a) {
                cached = f8a.b(new PostLengthLambda(message, max, (byte) 0));
                composer.k0(cached);
            }
            Integer length = (Integer) ((jfa) cached).getValue();
            if (length == null) {
                composer.a0(1861763184);
                composer.p(false);
            } else {
                composer.a0(1861763185);
                Object[] formatArgs = new Object[2];
                int lengthValue = length.intValue();
                formatArgs[0] = lengthValue;
                formatArgs[1] = max;
                PostLengthLabel(lengthValue, max, dy8.k(R.string.chat_mesh_post_length_a11y, formatArgs, composer),
                        "chat_public_post_length", composer, maxChangedBits | 0xc00);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        mx8 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MeshPostLengthRestart(message, max, changed);
        }
    }

    public static final z7b readZ7b(mg7 state) {
        return (z7b) state.getValue();
    }
}
