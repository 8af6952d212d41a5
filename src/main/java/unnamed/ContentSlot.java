/*
 * Holds values captured at construction and, when invoked as a four-argument function, picks one
 * of three slot renderers by the ordinal of its SlotMode argument, forwarding to that renderer
 * only the fields it takes. Before rendering, it derives a flags value from the fourth argument
 * and asks the third argument whether to render at all.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ContentSlot implements Function4 {
    public final String text;
    public final String hint;
    public final String label;
    public final Logger2 shape;
    public final fe4 colors;
    public final fe4 elevation;
    public final boolean enabled;
    public final StyleSpec textStyle;
    public final PermissionScope keyboardOptions;
    public final boolean singleLine;
    public final fe4 modifier;
    public final fe4 leadingIcon;
    public final fe4 trailingIcon;
    public final fe4 placeholder;
    public final fe4 prefix;
    public final fe4 suffix;
    public final fe4 supportingText;

    /**
     * Stores each argument unchanged; the parameter order differs from the field order, with
     * modifier first and the content lambdas last, so callers must match this signature rather
     * than the field list.
     */
    public ContentSlot(fe4 modifier, String text, String hint, String label, Logger2 shape, fe4 colors,
            fe4 elevation, boolean enabled, StyleSpec textStyle, PermissionScope keyboardOptions, boolean singleLine,
            fe4 leadingIcon, fe4 trailingIcon, fe4 placeholder, fe4 prefix, fe4 suffix, fe4 supportingText) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.label = label;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
    }

    @Override
    public final Object invoke(Object receiver, Object modeArg, Object composerArg, Object changedArg) {
        MediaMarker column = (MediaMarker) receiver;
        SlotMode scaleMode = (SlotMode) modeArg;
        cg4 contentColor = (cg4) composerArg;
        int attempt = ((Number) changedArg).intValue();
        // These getClass calls throw NullPointerException when column or scaleMode is null, before
        // anything is rendered; a wrong argument type has already failed in the casts above with
        // ClassCastException.
        column.getClass();
        scaleMode.getClass();
        // Only when neither bit 16 nor bit 32 is set does the mode result get folded in: for
        // attempt 0 with d returning false, attempt becomes 16.
        if ((attempt & 48) == 0) {
            attempt |= contentColor.d(scaleMode.ordinal()) ? 32 : 16;
        }

        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear, since
        // 145 is 128+16+1 and 144 is 128+16; attempt 16 gives 16, not 144, so true is passed,
        // while attempt 144 passes false.
        if (contentColor.R(attempt & 1, (attempt & 145) != 144)) {


            // Only ordinals 0, 1 and 2 render, each bracketed by a0 with its own constant and
            // p(false); any other ordinal reaches the default and throws.
            switch (scaleMode.ordinal()) {
                case 0:

                    contentColor.a0(589352793);


                    // Receives only modifier; the other fields are ignored in this mode.
                    SlotComposables.LambdaSlot(null, this.modifier, contentColor, 0, 1);
                    contentColor.p(false);
                    break;
                case 1:

                    contentColor.a0(589476421);


                    // Receives the seven text-related fields, with null in the seventh position
                    // and 64 as the last argument.
                    SlotComposables.TextSlot(this.text, this.hint, this.label, this.shape, this.colors, this.elevation, null, this.enabled, contentColor, 0, 64);
                    contentColor.p(false);
                    break;
                case 2:

                    contentColor.a0(589909956);


                    // Receives the remaining styling fields, with null between prefix and suffix
                    // and 128 as the last argument.
                    SlotComposables.StyledSlot(this.textStyle, this.keyboardOptions, this.singleLine, this.leadingIcon, this.trailingIcon, this.placeholder, this.prefix, null, this.suffix, this.supportingText, contentColor, 0, 128);
                    contentColor.p(false);
                    break;
                default:
                    throw Utils.buildError(contentColor, 711747304, false);
            }
        } else {

            // Reached when R returns false, so no slot renderer runs.
            contentColor.U();
        }

        return UnitMarker.INSTANCE;
    }
}
