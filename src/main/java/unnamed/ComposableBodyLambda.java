/*
 * Implements a three-argument callback whose body is picked by the kind byte. Kind 1 lays out a
 * padded column with a header icon, a blurb, one item per donate option, and review and share
 * items. Every other kind lays out a single clickable item. Both bodies cast the call's arguments
 * to a padding or scope value, the composer and a changed-bits integer, then either draw or let
 * the composer skip. Click handlers are kept in composer slots and rebuilt only when their checked
 * inputs report a change.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

// Composable body lambdas shared by several screens. The kind byte selects
// the body, and the two captured values are read differently for each kind.
public final class ComposableBodyLambda implements xe4 {
    /**
     * For kind 1 this is the review target string; for any other kind it is the click callback,
     * cast to fe4.
     */
    public final Object capturedFirst;
    /**
     * For kind 1 this is the Context used by every click handler; for other kinds it is the mg7
     * state captured by the wrapped click action.
     */
    public final Object capturedSecond;
    /**
     * Only the value 1 selects the donate column; any other value, not just 8, runs the default
     * body.
     */
    public final byte kind;

    public ComposableBodyLambda(Object capturedFirst, Object capturedSecond, byte kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Returns Unit whether it draws or skips; a captured value or argument of the wrong type ends
     * in a ClassCastException from the casts inside the chosen case.
     */
    @Override
    public final Object e(Object first, Object second, Object third) {
        byte kind = this.kind;
        xa5 nodeFactory = rq5.X0;
        ab7 modifier = ab7.s;
        bz0 empty = bc2.a;
        Unit unit = zhb.a;
        boolean falseFlag = false;
        Object secondValue = capturedSecond;
        Object firstValue = capturedFirst;
        boolean trueFlag = true;
        switch (kind) {
            // Kinds 1 (DonateOptions' donate screen content) and 8 (ChatBubbleContent's menu) are the ones files of this
            // version create; the others wait in the piece ComposableBodyLambda.2.java.
            case 1:
                {
                    int i = 4;
                    String reviewTarget = (String) firstValue;
                    Context context = (Context) secondValue;
                    u18 padding = (u18) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    // getClass() throws NullPointerException when padding is null, so a null
                    // padding fails here before anything is drawn.
                    padding.getClass();
                    // When bits 1-2 hold no earlier result, the composer's check on padding sets 4
                    // if it returns true and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : i;
                    }
                    // R gets false only when the masked bits equal 18. For example, changed 0 with
                    // f returning false becomes 2; 2 & 0x13 is 2, so the column is drawn. A caller
                    // passing 18 keeps 18 and ends up in U().
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        db7 columnModifier = rga.Z(slb.K(rga.Y(f5a.c, padding), slb.H(composer), true), 16.0F);
                        t52 measurePolicy = s52.a(dj.d, xy8.t0, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 materialized = lu0.C(composer, columnModifier);
                        vb2.m.getClass();
                        // The node opened here is closed by p(true) at the end of the case; when S
                        // is set the factory creates it, otherwise n0 is called instead.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // These settings hand the node its measure policy, locals, composite key
                        // and materialized modifier; the key is the hash of the composer's T
                        // value.
                        cy8.k(xy8.D0, composer, measurePolicy);
                        cy8.k(xy8.C0, composer, locals);
                        Integer keyValue = compositeKey;
                        cy8.k(xy8.E0, composer, keyValue);
                        cy8.j(composer);
                        cy8.k(xy8.B0, composer, materialized);
                        a05 headerIcon = z32.A();
                        long iconTint = ((g52) composer.j(i52.a)).a;
                        ww4.a(headerIcon, null, f5a.j(modifier, 48.0F), iconTint, composer, 432, 0);
                        nv8.a(composer, f5a.f(modifier, 16.0F));
                        yya.b(dy8.j(R.string.donate_blurb, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((dgb) composer.j(fgb.a)).j, composer, 0, 0, 131070);
                        nv8.a(composer, f5a.f(modifier, 24.0F));
                        // The group started here is ended by p(false) right after the loop and
                        // encloses every per-option item.
                        composer.a0(1112406280);
                        for (DonateOption option : (List<DonateOption>) DonateOptions.donateOptions) {
                            int labelRes = option.labelRes;
                            ImageVector optionIcon = option.icon;
                            // The handler is rebuilt when the context or the option reports a
                            // change, or when the slot still holds the empty marker; k0 then
                            // stores it so later passes reuse it.
                            boolean invalid = composer.h(context) | composer.f(option);
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new OpenDonateOptionLambda(context, option, (byte) 2);
                                composer.k0(onClick);
                            }
                            DonateOptions.donateItem(labelRes, optionIcon, (fe4) onClick, (Composer) (Object) composer, 0);
                        }
                        composer.p(false);
                        // Builds the filled star icon once and caches it.
                        a05 starIcon = MeshStatsWidgets.starIcon;
                        // Because the field is static, only a pass that finds it null builds the
                        // path; later passes reuse the stored vector.
                        if (starIcon == null) {
                            zz4 builder = new zz4("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = zmb.a;
                            z8a fill = new z8a(w42.b);
                            ip5 path = new ip5();
                            path.i(12.0F, 17.27F);
                            path.g(18.18F, 21.0F);
                            path.h(-1.64F, -7.03F);
                            path.g(22.0F, 9.24F);
                            path.h(-7.19F, -0.61F);
                            path.g(12.0F, 2.0F);
                            path.g(9.19F, 8.63F);
                            path.g(2.0F, 9.24F);
                            path.h(5.46F, 4.73F);
                            path.g(5.82F, 21.0F);
                            path.a();
                            zz4.a(builder, path.X, fill);
                            starIcon = builder.b();
                            MeshStatsWidgets.starIcon = starIcon;
                        }
                        // Same slot pattern as the option items, keyed on the context and the
                        // review target string.
                        boolean reviewInvalid = composer.h(context) | composer.f(reviewTarget);
                        Object onReview = composer.O();
                        if (reviewInvalid || onReview == empty) {
                            onReview = new OpenReviewLambda(context, reviewTarget, (byte) 1);
                            composer.k0(onReview);
                        }
                        DonateOptions.donateItem(R.string.review_menu, starIcon, (fe4) onReview, (Composer) (Object) composer, 0);
                        // The share text is a formatted string resource given a single argument.
                        String shareText = dy8.k(R.string.share_knit_text,
                                new Object[]{"https://play.google.com/store/apps/details?id=app.valtalio.knit"}, composer);
                        String chooserTitle = dy8.j(R.string.share_knit_chooser_title, composer);
                        a05 shareIcon = c19.p();
                        // A change to the context, the share text or the chooser title rebuilds
                        // the share handler.
                        boolean shareInvalid = composer.h(context) | composer.f(shareText) | composer.f(chooserTitle);
                        Object onShare = composer.O();
                        if (shareInvalid || onShare == empty) {
                            onShare = new ShareTextLambda(context, shareText, chooserTitle, (byte) 18);
                            composer.k0(onShare);
                        }
                        DonateOptions.donateItem(R.string.share_knit_menu, shareIcon, (fe4) onShare, (Composer) (Object) composer, 0);
                        // Closes the column node opened before the header icon.
                        composer.p(true);
                    } else {
                        // Reached when R returns false for the changed bits, so nothing in the
                        // column is emitted.
                        composer.U();
                    }
                    return unit;
                }
            // Any kind other than 1 lands here and reads the captured values as a click callback
            // and an mg7 state.
            default: // kind 8, the default now (the others wait in the piece)
                {
                    fe4 onClick = (fe4) firstValue;
                    mg7 state = (mg7) secondValue;
                    u52 scope = (u52) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Here the mask is 0x11 and the skip value is 16. Changed 16 gives false and
                    // reaches U(), while changed 0 gives 0, not 16, and draws the item.
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        r92 label = LazyFactory.labelContent;
                        boolean clickChanged = composer.f(onClick);
                        Object clickAction = composer.O();
                        // Only a change to onClick rebuilds the wrapper; state is captured when
                        // the wrapper is built but not checked, so a new state alone keeps the
                        // stored wrapper.
                        if (clickChanged || clickAction == empty) {
                            clickAction = new WeakLambda(onClick, state, (byte) 6);
                            composer.k0(clickAction);
                        }
                        // The label and icon come from LazyFactory's static fields, so the wrapped
                        // click action is the only per-call value.
                        co.b(label, (fe4) clickAction, null, LazyFactory.iconContent, false, null, null, composer, 3078, 500);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
