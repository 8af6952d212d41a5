/*
 * Composable content lambda for a text-field-style control: the constructor captures every
 * parameter, and each invocation with a composer and changed flags builds the field's modifier
 * chain and hands everything to TextFieldLayout.render. Whether content is null decides if
 * top-inset padding and a handler flag are added, and isError picks the error background and wraps
 * the chain with a handler that carries the default error message. The field's decoration is built
 * as a separate composable lambda from the same captured values and passed to render.
 */
package unnamed;

import app.valtalio.knit.R;

public final class ButtonContent implements BinaryFunction {
    public final int minWidth;
    public final UiModifier modifier;
    public final BinaryFunction content;
    public final boolean isError;
    public final FieldColors colors;
    public final String text;
    public final Logger2 onClick;
    public final boolean loading;
    public final FontWeight2 shape;
    public final InputOptions textStyle;
    public final ActionOptions colorScheme;
    public final boolean readOnly;
    public final byte size;
    public final InteractionTracker interaction;
    public final FieldSizes sizes;
    public final ComposableLambda2 iconStart;
    public final ComposableLambda2 iconEnd;
    public final ComposableLambda2 iconTop;
    public final ComposableLambda2 iconBottom;
    public final ContentAnimation typography;

    public ButtonContent(UiModifier modifier, BinaryFunction content, boolean isError, FieldColors colors, String text,
            Logger2 onClick, boolean loading, FontWeight2 shape, InputOptions textStyle, ActionOptions colorScheme,
            boolean readOnly, int minWidth, int size, InteractionTracker interaction, FieldSizes sizes,
            ComposableLambda2 iconStart, ComposableLambda2 iconEnd, ComposableLambda2 iconTop,
            ComposableLambda2 iconBottom, ContentAnimation typography) {
        this.modifier = modifier;
        this.content = content;
        this.isError = isError;
        this.colors = colors;
        this.text = text;
        this.onClick = onClick;
        this.loading = loading;
        this.shape = shape;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.readOnly = readOnly;
        this.minWidth = minWidth;
        // Only the low 8 bits of size are kept, so 300 is stored as 44.
        this.size = (byte) size;
        this.interaction = interaction;
        this.sizes = sizes;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of changed are exactly 2 and the composer agrees
        // to skip; for example, changed = 2 lets the composer jump straight to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BinaryFunction content = this.content;
            // The extra modifier stays empty unless content is non-null, so padding and the
            // handler flag exist only when decoration content is present.
            UiModifier paddedModifier = EmptyModifier.INSTANCE;
            if (content != null) {
                // Each branch opens a replace group with its own key, which keeps the slot table
                // aligned when content switches between null and non-null across recompositions.
                composer.startReplaceGroup(-903490605);
                Object remembered = composer.rememberedValue();
                // The ConfigHolder is created on the first composition that finds the slot empty,
                // and later recompositions reuse it.
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new ConfigHolder((byte) 15);
                    composer.updateRememberedValue(remembered);
                }
                // Of the four sides, only the top padding gets a nonzero value: the theme's
                // current top inset.
                paddedModifier = FlowSharing.padding(ModifierExtensions.wrapWithHandlerFlag(paddedModifier, true, (Logger2) remembered), 0.0f, ThemeMetrics.topInset(composer), 0.0f, 0.0f, 13);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-903106918);
                composer.endGroup(false);
            }
            // The caller's modifier comes first in the chain, ahead of the padding and handler
            // flag.
            UiModifier combined = this.modifier.then(paddedModifier);
            String errorMessage = StringResources.get(R.string.default_error_message, composer);
            boolean isError = this.isError;
            // In the error state the chain is wrapped with a handler holding the localized default
            // error message; in both states the field gets a minimum size of 280 by 56.
            UiModifier sized = SizeModifiers.minSize(isError ? ModifierExtensions.wrapWithHandlerFlag(combined, false, new TaskDispatcher6(errorMessage, (byte) 14)) : combined, 280.0f, 56.0f);
            FieldColors colors = this.colors;
            // The error background is used only while isError is true; otherwise the normal
            // background colour is used.
            long background = isError ? colors.errorBackground : colors.background;
            SolidBrush solidBrush = new SolidBrush(background);
            ComposableLambda2 fieldContent = FlowSharing.composableLambda(-1189274459, new FieldDecoration(this.text, this.loading, this.readOnly, this.interaction, this.sizes, this.isError, this.content, this.iconStart, this.iconEnd, this.iconTop, this.iconBottom, colors, this.typography), composer);
            // Render receives null for one parameter and 0 as its own changed flags.
            TextFieldLayout.render(this.text, this.onClick, sized, this.loading, this.shape, this.textStyle, this.colorScheme, this.readOnly, this.minWidth, this.size, this.interaction, null, this.sizes, solidBrush, fieldContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
