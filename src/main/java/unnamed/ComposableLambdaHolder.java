/*
 * Stores every argument of one jr1.d call so the call can be repeated. Each time h is invoked, it
 * casts the composer, derives two change masks through eg3.L, passes all stored values plus those
 * masks to jr1.d in the stored order, and returns p87.a.
 */
package unnamed;

public final class ComposableLambdaHolder implements ai2 {
    public final ox6 kind;
    public final CharSequence text;
    public final ai2 innerContent;
    public final bv6 transformation;
    public final bi2 label;
    public final ai2 placeholder;
    public final ai2 leadingContent;
    public final ai2 trailingContent;
    public final ai2 prefixContent;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final bh4 interactionSource;
    public final rw4 contentPadding;
    public final pt6 colors;
    public final ai2 container;
    /**
     * Change masks from the call being repeated; h never forwards them as stored, only after
     * eg3.L.
     */
    public final int changed;
    public final int changedHigh;

    public ComposableLambdaHolder(ox6 kind, CharSequence text, ai2 innerContent, bv6 transformation, bi2 label, ai2 placeholder, ai2 leadingContent, ai2 trailingContent, ai2 prefixContent, boolean singleLine, boolean enabled, boolean isError, bh4 interactionSource, rw4 contentPadding, pt6 colors, ai2 container, int changed, int changedHigh) {
        this.kind = kind;
        this.text = text;
        this.innerContent = innerContent;
        this.transformation = transformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefixContent = prefixContent;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        fj2 currentComposer = (fj2) composer;
        ((Integer) changedArg).getClass();
        // Bit 0 of changed is set before eg3.L, while changedHigh goes through eg3.L unchanged.
        int updatedChanged = eg3.L(this.changed | 1);
        int updatedChangedHigh = eg3.L(this.changedHigh);
        jr1.d(this.kind, this.text, this.innerContent, this.transformation, this.label, this.placeholder, this.leadingContent, this.trailingContent, this.prefixContent, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, currentComposer, updatedChanged, updatedChangedHigh);
        return p87.a;
    }
}
