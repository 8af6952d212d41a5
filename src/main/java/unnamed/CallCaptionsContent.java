/*
 * Composable body for the call captions screen, run through the cg4 composer. It emits a column
 * node with top padding and, inside it, a box holding a header built from two string resources.
 * Below that comes a list area filled by a remembered Handler3 lambda. The notice action buttons,
 * wired to onConfirm and onNotNow, appear only while showNotice is false.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.List;

public final class CallCaptionsContent implements ve4 {
    public final String callId;
    public final CaptionStyle captionStyle;
    public final boolean showNotice;
    public final TranscriptUi uiState;
    public final fe4 onDismiss;
    public final String subtitle;
    public final List captions;
    public final fe4 onConfirm;
    public final fe4 onNotNow;
    public final mt5 theme;

    /**
     * The first argument becomes theme, which is only passed on to un7.e; the other arguments fill
     * the fields in the order they are declared.
     */
    public CallCaptionsContent(mt5 deviceSyncKt, String string, CaptionStyle captionStyle, boolean bl, TranscriptUi transcriptUi, fe4 function0, String string2, List list, fe4 function02, fe4 function03) {
        this.theme = deviceSyncKt;
        this.callId = string;
        this.captionStyle = captionStyle;
        this.showNotice = bl;
        this.uiState = transcriptUi;
        this.onDismiss = function0;
        this.subtitle = string2;
        this.captions = list;
        this.onConfirm = function02;
        this.onNotNow = function03;
    }

    @Override
    public final Object m(Object composable, Object changed) {
        cg4 cg = (cg4) composable;
        int i2 = (Integer) changed;
        // cg.R decides from the changed bits whether this call must emit anything; when it returns
        // false the whole body is skipped and cg.U is called instead.
        if (cg.R(i2 & 1, (i2 & 3) != 2)) {
            ab7 base = ab7.s;
            db7 columnModifier = rga.d0(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, cg, 0);
            int hashCode = Long.hashCode(cg.T);
            a88 locals = cg.l();
            db7 materializedColumn = lu0.C(cg, columnModifier);
            vb2.m.getClass();
            cg.d0();
            boolean inserting = cg.S;
            xa5 nodeFactory = rq5.X0;
            // cg.S is true while new content is being inserted, so a fresh node is created with
            // nodeFactory; otherwise n0 reuses the node already in place.
            if (inserting) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            // The node's measure policy, locals, hash and modifier are written through the xy8
            // setters; the box below repeats the same steps, with m62.z covering the hash step.
            w92 setMeasurePolicy = xy8.D0;
            cy8.k(setMeasurePolicy, cg, columnPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, cg, locals);
            Integer hash = hashCode;
            w92 setHash = xy8.E0;
            cy8.k(setHash, cg, hash);
            cy8.j(cg);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, cg, materializedColumn);
            db7 boxModifier = rga.b0(base, 16.0F, 0.0F, 2);
            ri6 boxPolicy = wu0.c(xy8.Y, false);
            int boxHashCode = Long.hashCode(cg.T);
            a88 boxLocals = cg.l();
            db7 materializedBox = lu0.C(cg, boxModifier);
            cg.d0();
            if (cg.S) {
                cg.k(nodeFactory);
            } else {
                cg.n0();
            }
            cy8.k(setMeasurePolicy, cg, boxPolicy);
            cy8.k(setLocals, cg, boxLocals);
            m62.z(boxHashCode, cg, setHash, cg);
            cy8.k(setModifier, cg, materializedBox);
            SectionSupport.header(dy8.j(R.string.call_captions_title, cg), dy8.j(R.string.call_transcript_marker, cg), sg6.K(), cg, 0, 0);
            // Closes the box node so the list that follows becomes the column's next child.
            cg.p(true);
            hr5 weight = new hr5(1.0F, false);
            w18 insets = new w18(16.0F, 12.0F, 16.0F, 16.0F);
            ny spacing = new ny(12.0F, true, new le((byte) 4));
            String string3 = this.callId;
            // Each captured value is compared with its last composition and the results are ORed,
            // so a change in any single one forces a new Handler3.
            boolean bl11 = cg.f(string3);
            CaptionStyle style = this.captionStyle;
            bl11 = bl11 | cg.h(style);
            boolean notice = this.showNotice;
            bl11 = bl11 | cg.g(notice);
            TranscriptUi state = this.uiState;
            bl11 = bl11 | cg.h(state);
            fe4 dismiss = this.onDismiss;
            bl11 = bl11 | cg.f(dismiss);
            String subtitleText = this.subtitle;
            bl11 = bl11 | cg.f(subtitleText);
            List captionList = this.captions;
            bl11 = bl11 | cg.h(captionList);
            Object handler2 = cg.O();
            // bc2.a is the composer's empty marker, so the first composition stores a handler even
            // though nothing has changed.
            if (bl11 || handler2 == bc2.a) {
                handler2 = new Handler3(string3, notice, captionList, style, state, dismiss, subtitleText);
                cg.k0(handler2);
            }
            un7.e(24960, 488, null, spacing, null, null, (he4) handler2, cg, this.theme, weight, insets, false, false);
            // Both branches open a group under their own key and close it, so the group structure
            // matches whichever branch runs.
            if (!notice) {
                cg.a0(-1597674179);
                String s2 = dy8.j(R.string.call_captions_not_now, cg);
                db7 h = rga.Y(base, TranscriptUiKt.contentPadding);
                TranscriptUiKt.noticeActions(state, this.onConfirm, this.onNotNow, h, s2, cg, 3072, 0);
                cg.p(false);
            } else {
                cg.a0(-1597393133);
                cg.p(false);
            }
            cg.p(true);
        } else {
            cg.U();
        }
        return zhb.a;
    }
}
