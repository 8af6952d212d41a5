/*
 * Holds the parameters of an error message card and composes that card when invoked with a
 * composer and a changed-bits value. If the composer reports nothing to redo, it skips and returns
 * Unit. Otherwise it builds a modifier chain: an extra modifier when a leading icon is present,
 * and an extra clickable modifier carrying the localized default error text when isError is set,
 * then sizing with 280 and 56. It picks the background from the colors, wraps the body in an
 * ErrorMessageBody lambda and hands everything to ErrorMessageCard.c.
 */
package unnamed;

import app.valtalio.knit.R;

public final class ErrorMessageContent implements ai2 {
    public final ai2 actionSlot;
    public final ai2 bodySlot;
    public final boolean centered;
    public final ColorToken dimens;
    public final Modifier2 modifier;
    public final MessageBuffer contentPadding;
    public final boolean enabled;
    public final ai2 footerSlot;
    public final String message;
    public final boolean showBorder;
    public final ErrorMessages textAlign;
    public final ai2 headerSlot;
    public final boolean isError;
    public final int maxLines;
    public final FieldValue shape;
    public final Callback3 onRetry;
    public final ai2 leadingIcon;
    public final pt6 colors;
    public final ge3 typography;
    public final IconSize iconSize;

    public ErrorMessageContent(Modifier2 modifier, ai2 leadingIcon, boolean isError, pt6 colors, String message,
            Callback3 onRetry, boolean enabled, FieldValue shape, ge3 typography, IconSize iconSize, boolean showBorder,
            int maxLines, int centered, ErrorMessages textAlign, MessageBuffer contentPadding, ai2 headerSlot,
            ai2 bodySlot, ai2 footerSlot, ai2 actionSlot, ColorToken dimens) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.isError = isError;
        this.colors = colors;
        this.message = message;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.shape = shape;
        this.typography = typography;
        this.iconSize = iconSize;
        this.showBorder = showBorder;
        this.maxLines = maxLines;
        // centered arrives as an int, and any nonzero value counts as true. It is turned back into
        // 1 or 0 when passed to ErrorMessageCard.c.
        this.centered = centered != 0;
        this.textAlign = textAlign;
        this.contentPadding = contentPadding;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
        this.dimens = dimens;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        final fj2 composer = (fj2)obj;
        final int intValue = ((Number)obj2).intValue();
        // Bit 0 of the changed value and whether its low two bits equal 2 let composer.O decide
        // whether to compose. When O returns false, R skips the group and the method returns Unit.
        if (!composer.O(intValue & 1, (intValue & 0x3) != 0x2)) {
            composer.R();
            return p87.a;
        }
        final ai2 leadingIcon = this.leadingIcon;
        final boolean endFlag = false;
        Modifier2 iconModifier;
        if (leadingIcon != null) {
            // Each branch opens its own group with a distinct key and closes it with p(false), so
            // the composer keeps the icon and no-icon shapes apart.
            composer.X(-903490605);
            Object o;
            // Remember pattern: the slot is read with L. Only when it holds the ComposeDefaults.a
            // sentinel is a new UiActionMapper built and stored with h0, so one instance lasts
            // across recompositions.
            if ((o = composer.L()) == ComposeDefaults.a) {
                o = new UiActionMapper((byte) 7);
                composer.h0(o);
            }
            iconModifier = Base.F(ClickableModifier.b(ComposeTheme.s, true, (Callback3)o), 0.0f, TableInfoReader.T(composer), 0.0f, 0.0f, 13);
            composer.p(endFlag);
        }
        else {
            composer.X(-903106918);
            composer.p(endFlag);
            iconModifier = ComposeTheme.s;
        }
        // The icon modifier is appended after the caller's modifier.
        final Modifier2 combined = this.modifier.P(iconModifier);
        final String errorMessage = AppUtil.u(R.string.default_error_message, composer);
        // When isError is set, a clickable modifier holding a TextAction with the localized
        // default error text is added first. The result goes through SizeModifiers.a with 280 and
        // 56.
        Modifier2 modifier2 = SizeModifiers.a(this.isError ? ClickableModifier.b(combined, false, new TextAction(errorMessage, (byte)2)) : combined, 280.0f, 56.0f);
        final pt6 colors = this.colors;
        long background;
        // The background is colors.j for an error and colors.i otherwise. It is wrapped in
        // ShowBadge and passed to the card.
        if (this.isError) {
            background = colors.j;
        }
        else {
            background = colors.i;
        }
        final ShowBadge showBadge = new ShowBadge(background);
        final ai2 actionSlot = this.actionSlot;
        final ColorToken dimens = this.dimens;
        // BaseNode.D wraps the ErrorMessageBody with a fixed key, so the composer can track the
        // body lambda between recompositions.
        final g21 content = BaseNode.D(-1189274459, new ErrorMessageBody(this.message, this.enabled, this.showBorder, this.textAlign, this.contentPadding, this.isError, this.leadingIcon, this.headerSlot, this.bodySlot, this.footerSlot, actionSlot, colors, dimens), composer);
        // centered is passed back as 1 or 0. One argument is given as null, and the final changed
        // value is 0.
        ErrorMessageCard.c(this.message, this.onRetry, modifier2, this.enabled, this.shape, this.typography, this.iconSize, this.showBorder, this.maxLines, this.centered ? 1 : 0, this.textAlign, null, this.contentPadding, showBadge, content, composer, 0);
        return p87.a;
    }
}
