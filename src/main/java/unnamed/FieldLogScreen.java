/*
 * Builds the field log screen. FieldLogRoute takes a ChatSyncSource, passed in or resolved through
 * Koin for the current ViewModelStoreOwner, reads its FieldLogState, builds toggle, share,
 * send-in-chat and clear callbacks, and hands them to FieldLogContent. FieldLogContent lays out
 * the top bar, host and body sections, and shows a confirm dialog wired to onClear while a Boolean
 * state, starting false, is true. FieldLogIntro and FieldLogSwitch draw the explainer text and the
 * labelled switch row. Each function folds per-argument check bits into its int parameter and
 * reuses objects read back from c.O() unless a check fires.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;
import kotlinx.coroutines.CoroutineScope;

/** Field log screen: an explainer, the log content with its share and clear actions,
 *  and the switch that turns logging on or off. */
public abstract class FieldLogScreen {

    static {
        // Sample field log lines
        ft2.g0(new String[]{"# tether field log, schema 1", "# app: 2.9.0 (31) release", "# device: Google Pixel 8",
                "{\"t\":0,\"e\":\"mesh_on\",\"vc\":31}",
                "{\"t\":4,\"e\":\"power\",\"screen\":true,\"charging\":false,\"low\":false}",
                "{\"t\":61022,\"e\":\"bt_up\",\"peer\":\"p3f9a01c2\",\"dialed\":true,\"dial\":850,\"sighted\":true,\"links\":1}"});
    }

    /**
     * Draws the explainer and the privacy note in one column; n is the flag word, and when n is 0
     * the second argument to c.R is false.
     */
    public static final void FieldLogIntro(int n, cg4 c) {
        c.b0(-517156741);
        if (c.R(n & 1, n != 0)) {
            ab7 s = ab7.s;
            db7 modifierCtv = rga.a0(f5a.d(s, 1.0F), 16.0F, 8.0F);
            t52 measurePolicyA0 = s52.a(dj.d, xy8.t0, c, 0);
            // The key hash, the values from c.l() and the modifier from lu0.C are read first, then
            // set with cy8.k after c.d0().
            int currentCompoundKeyHash = Long.hashCode(c.T);
            a88 current = c.l();
            db7 materialized = lu0.C(c, modifierCtv);
            vb2.m.getClass();
            c.d0();
            if (c.S) {
                c.k(rq5.X0);
            } else {
                c.n0();
            }
            cy8.k(xy8.D0, c, measurePolicyA0);
            cy8.k(xy8.C0, c, current);
            Integer integer = currentCompoundKeyHash;
            cy8.k(xy8.E0, c, integer);
            cy8.j(c);
            cy8.k(xy8.B0, c, materialized);
            String explainer = dy8.j(R.string.field_log_explainer, c);
            ki3 typography = fgb.a;
            yya.b(explainer, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) c.j(typography)).k, c, 0, 0,
                    131070);
            nv8.a(c, f5a.f(s, 8.0F));
            String privacyNote = dy8.j(R.string.field_log_privacy_note, c);
            wza noteStyle = ((dgb) c.j(typography)).l;
            yya.b(privacyNote, null, ((g52) c.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, c, 0,
                    0, 131066);
            c.p(true);
        } else {
            c.U();
        }
        // Runs on both branches, so the restart object is set whenever c.t() returns a scope.
        mx8 recomposeScopeT = c.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new LambdaFactoryH(n, (byte) 24);
        }
    }

    /** Binds the view model's state and actions to {@link #FieldLogContent}. */
    public static final void FieldLogRoute(fe4 clock, ChatSyncSource syncSource, cg4 c, int i) {
        c.b0(-805613655);
        // Bit 4 is always set; bits 1-2 get 4 when c.h(clock) is true, else 2. With i = 0 this
        // gives 0x14 or 0x12, and only 0x12 makes (i2 & 0x13) equal 18.
        int i2 = (c.h(clock) ? 4 : 2) | i | 0x10;
        ChatSyncSource syncSourceCactor;
        if (c.R(i2 & 1, (i2 & 0x13) != 18)) {
            c.W();
            int i3;
            // When bit 0 of i is set and c.A() is false, the caller's syncSource is kept;
            // otherwise a new one is resolved and syncSource is not used.
            if ((i & 1) != 0 && !c.A()) {
                c.U();
                i3 = i2 & ~0x70;
                syncSourceCactor = syncSource;
            } else {
                hrb viewModelStoreOwnerSession = z76.a(c);
                // Without an owner, le.m gets the message and the method returns before c.q() and
                // before any restart object is set.
                if (viewModelStoreOwnerSession == null) {
                    le.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras viewModelKeyKeyFor = je5.Q(viewModelStoreOwnerSession);
                org.koin.core.scope.Scope serviceLocatorA = eo5.a(c);
                // Resolved from the Koin scope from eo5.a, with the owner's d() result and the
                // extras from je5.Q.
                syncSourceCactor = (ChatSyncSource) mfb.Q(ry8.a(ChatSyncSource.class), viewModelStoreOwnerSession.d(), viewModelKeyKeyFor, serviceLocatorA, null);
                i3 = i2 & ~0x70;
            }
            c.q();
            // animationStateT wraps syncSource.state; its getValue() supplies both the
            // FieldLogState and the sizeBytes that Formatter.formatShortFileSize turns into text.
            jfa animationStateT = qo5.t(syncSourceCactor.state, c);
            Context context = (Context) c.j(ej.b);
            // c.O() returns the stored value or the marker bc2.a; on the marker a CoroutineScope
            // from ft2.F is created and passed to c.k0, so later passes reuse it.
            Object objF0 = c.O();
            bz0 empty = bc2.a;
            if (objF0 == empty) {
                objF0 = ft2.F(c);
                c.k0(objF0);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objF0;
            Object objF02 = c.O();
            MessageSender mutexedRequestRunner = (MessageSender) (objF02 == empty ? jm2.k(c) : objF02);
            String clearedText = dy8.j(R.string.field_log_cleared, c);
            String shareErrorText = dy8.j(R.string.crash_share_error, c);
            // Non-short-circuit | runs all three checks on every pass; any true result rebuilds
            // the WriteStringAction.
            boolean zH = c.h(syncSourceCactor) | c.f(clearedText) | c.f(shareErrorText);
            Object objF03 = c.O();
            if (zH || objF03 == empty) {
                WriteStringAction action = new WriteStringAction(syncSourceCactor, mutexedRequestRunner, clearedText, shareErrorText, null, (byte) 11);
                c.k0(action);
                objF03 = action;
            }
            ft2.f(clearedText, shareErrorText, (ve4) objF03, c);
            FieldLogState fieldLogState = (FieldLogState) animationStateT.getValue();
            String sizeText = Formatter.formatShortFileSize(context, ((FieldLogState) animationStateT.getValue()).sizeBytes);
            boolean zH2 = c.h(syncSourceCactor);
            Object objF04 = c.O();
            if (zH2 || objF04 == empty) {
                // Built from the setEnabled(Z)V name on syncSource as a one-argument action; it
                // becomes onSecret in FieldLogContent.
                objF04 = new BoundUnaryAction(1, syncSourceCactor, ChatSyncSource.class, "setEnabled", "setEnabled(Z)V", 0, (byte) 3);
                c.k0(objF04);
            }
            he4 onToggle = (he4) objF04;
            boolean z = c.h(coroutineScope2) | c.h(syncSourceCactor) | c.h(context);
            Object objF05 = c.O();
            if (z || objF05 == empty) {
                objF05 = new TaskRunner2(coroutineScope2, syncSourceCactor, context, (byte) 20);
                c.k0(objF05);
            }
            fe4 onShare = (fe4) objF05;
            boolean zH4 = c.h(syncSourceCactor);
            Object objF06 = c.O();
            if (zH4 || objF06 == empty) {
                // sendInChat is handed on as the onCopy parameter.
                objF06 = new BoundAction(0, syncSourceCactor, ChatSyncSource.class, "sendInChat", "sendInChat()V", 0, (byte) 2);
                c.k0(objF06);
            }
            fe4 onSendInChat = (fe4) objF06;
            boolean zH5 = c.h(syncSourceCactor);
            Object objF07 = c.O();
            if (zH5 || objF07 == empty) {
                BoundAction clearAction = new BoundAction(0, syncSourceCactor, ChatSyncSource.class, "clear", "clear()V", 0, (byte) 3);
                c.k0(clearAction);
                objF07 = clearAction;
            }
            // Flag word 0x188 | (i3 << 9 & 0x1c00): 0x180 fills the scope pair so its check is
            // skipped, 0x8 makes state use c.h instead of c.f, and i3's clock bits move up nine
            // places; c.h(clock) true gives 0x4, then 0x800, so the onBack check is skipped too.
            FieldLogContent(fieldLogState, sizeText, mutexedRequestRunner, clock, onToggle, onShare, onSendInChat, (fe4) objF07, c, 0x188 | i3 << 9 & 0x1c00);
        } else {
            c.U();
            syncSourceCactor = syncSource;
        }
        mx8 recomposeScopeT = c.t();
        if (recomposeScopeT != null) {
            // Captures the resolved syncSourceCactor rather than the passed syncSource, together
            // with the original i.
            recomposeScopeT.d = new RouteLambda((byte) 29, i, clock, syncSourceCactor);
        }
    }

    public static final void FieldLogContent(FieldLogState state, String fileLabel, MessageSender scope, fe4 onBack, he4 onSecret, fe4 onShare, fe4 onCopy, fe4 onClear, cg4 c, int i) {
        c.b0(1367405401);
        int i1;
        // Each parameter owns two bits starting at 1, 4, 7, 10, 13, 16, 19 and 22; when the caller
        // left a pair at zero, its high bit is set if its check is true, its low bit otherwise.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? c.f(state) : c.h(state)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= c.f(fileLabel) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= c.f(scope) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= c.h(onBack) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= c.h(onSecret) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= c.h(onShare) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= c.h(onCopy) ? 1048576 : 524288;
        }
        int i2 = (0xc00000 & i) == 0 ? i1 | (c.h(onClear) ? 8388608 : 4194304) : i1;
        // 0x492493 keeps bit 0 and each pair's low bit; equality with 4793490 (0x492492) holds
        // only when bit 0 is clear and every pair has its low bit set.
        if (c.R(i2 & 1, (i2 & 0x492493) != 4793490)) {
            Object objF0 = c.O();
            bz0 empty = bc2.a;
            if (objF0 == empty) {
                // The dialog flag lives in its slot across passes, starting false;
                // RelaysSectionContent receives it along with the body callbacks.
                objF0 = vr8.p(Boolean.FALSE);
                c.k0(objF0);
            }
            mg7 mutableState2 = (mg7) objF0;
            vr8.a(ft2.D0(ab7.s, "screen_field_log"), rga.e0(1922322453, new TopBarContent(onBack, (byte) 1), c), null,
                    rga.e0(-72980269, new HostContent(scope, (byte) 6), c), null, 0, 0L, 0L, null,
                    rga.e0(1449859946, new RelaysSectionContent(state, onSecret, fileLabel, onShare, onCopy, mutableState2, (byte) 0), c), c, 805309494, 500);
            if ((Boolean) mutableState2.getValue()) {
                c.a0(-1386059997);
                // z is true only when onClear's bits, masked with 0x1c00000, equal 0x800000, the
                // value set above when c.h(onClear) was true; the confirm action is rebuilt then
                // or on the marker.
                boolean z = (i2 & 0x1c00000) == 8388608;
                Object objF02 = c.O();
                if (z || objF02 == empty) {
                    objF02 = new ConfirmAction(onClear, mutableState2, (byte) 13);
                    c.k0(objF02);
                }
                fe4 confirm = (fe4) objF02;
                Object objF03 = c.O();
                if (objF03 == empty) {
                    // The dismiss task depends only on the dialog state, so it is created once, on
                    // the marker.
                    objF03 = new StateSetterTask(mutableState2, (byte) 5);
                    c.k0(objF03);
                }
                // c is cast to UiComposer here, so this call needs the composer to be that type.
                CrashReportUi.ConfirmDialog(R.string.field_log_clear_title, R.string.field_log_clear_body, R.string.field_log_clear_confirm,
                        confirm, (fe4) objF03, (UiComposer) c, 24576);
                c.p(false);
            } else {
                c.a0(-1385715959);
                c.p(false);
            }
        } else {
            c.U();
        }
        mx8 recomposeScopeT = c.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new FieldLogContentRestart(state, fileLabel, scope, onBack, onSecret, onShare, onCopy, onClear, i);
        }
    }

    /** One labelled switch plus a note; changes go up through the callback. */
    public static final void FieldLogSwitch(boolean z, he4 clickAction, cg4 c, int i) {
        c.b0(-1127649598);
        // z's check sets 4 or 2 and clickAction's sets 32 or 16; with i = 0 and both checks false,
        // i2 is 18 and (i2 & 0x13) != 18 is false.
        int i2 = i | (c.g(z) ? 4 : 2) | (c.h(clickAction) ? 32 : 16);
        if (c.R(i2 & 1, (i2 & 0x13) != 18)) {
            ab7 s = ab7.s;
            // The row modifier passes z and clickAction to cm.L0 together with new l99(2).
            db7 modifierM0 = rga.a0(cm.L0(f5a.g(f5a.d(s, 1.0F), 56.0F, Float.NaN), z, false, new l99(2), clickAction, 10), 16.0F, 8.0F);
            eg0 centerBias = xy8.r0;
            ua9 measurePolicyA = sa9.a(dj.b, centerBias, c, 48);
            int currentCompoundKeyHash = Long.hashCode(c.T);
            a88 current = c.l();
            db7 materialized = lu0.C(c, modifierM0);
            vb2.m.getClass();
            c.d0();
            boolean inserting = c.S;
            xa5 companion = rq5.X0;
            if (inserting) {
                c.k(companion);
            } else {
                c.n0();
            }
            w92 keyC = xy8.D0;
            cy8.k(keyC, c, measurePolicyA);
            w92 keyB = xy8.C0;
            cy8.k(keyB, c, current);
            Integer integer = currentCompoundKeyHash;
            w92 keyD = xy8.E0;
            cy8.k(keyD, c, integer);
            cy8.j(c);
            w92 keyA = xy8.B0;
            cy8.k(keyA, c, materialized);
            // The inner column gets hr5(1.0F, true) and holds the title and note; the 12 spacer
            // and the switch follow it in the row.
            hr5 weight = new hr5(1.0F, true);
            t52 policy = s52.a(dj.d, xy8.t0, c, 0);
            int currentCompoundKeyHash2 = Long.hashCode(c.T);
            a88 current2 = c.l();
            db7 materialized2 = lu0.C(c, weight);
            c.d0();
            if (c.S) {
                c.k(companion);
            } else {
                c.n0();
            }
            cy8.k(keyC, c, policy);
            cy8.k(keyB, c, current2);
            m62.z(currentCompoundKeyHash2, c, keyD, c);
            cy8.k(keyA, c, materialized2);
            String title = dy8.j(R.string.field_log_switch, c);
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) c.j(typography)).j, c, 0, 0,
                    131070);
            String note = dy8.j(R.string.field_log_switch_note, c);
            wza noteStyle = ((dgb) c.j(typography)).l;
            yya.b(note, null, ((g52) c.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, c, 0,
                    0, 131066);
            vf1.u(c, true, s, 12.0F, c);
            aoa.a(z, null, null, false, null, c, i2 & 0xe | 0x30, 124);
            c.p(true);
        } else {
            c.U();
        }
        mx8 recomposeScopeT = c.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new FieldLogSwitchRestart(z, clickAction, i, (byte) 0);
        }
    }
}
