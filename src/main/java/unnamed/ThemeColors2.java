/*
 * Holds six packed colors, container and content for enabled, disabled and checked states, and
 * picks one from the enabled and checked flags. Both pickers return the choice through
 * rememberUpdatedState so callers get a state value. copy can replace only the enabled and
 * disabled content colors. equals and hashCode cover all six fields.
 */
package unnamed;

import kotlin.ULong;

public final class ThemeColors2 {
    public final long enabledContainer;
    public final long enabledContent;
    public final long disabledContainer;
    public final long disabledContent;
    public final long checkedContainer;
    public final long checkedContent;

    /**
     * The trailing int is ignored; all six colors go straight to the main constructor.
     */
    public ThemeColors2(final long n, final long n2, final long n3, final long n4, final long n5, final long n6, final int n7) {
        this(n, n2, n3, n4, n5, n6);
    }

    public ThemeColors2(final long v0, final long v1, final long v2, final long v3, final long v4, final long n) {
        super();
        this.enabledContainer = v0;
        this.enabledContent = v1;
        this.disabledContainer = v2;
        this.disabledContent = v3;
        this.checkedContainer = v4;
        this.checkedContent = n;
    }

    /**
     * A value of 16 keeps the existing color and any other value replaces it: copy(c, 16, x) keeps
     * enabledContent and sets disabledContent to x.
     */
    public static ThemeColors2 copy(final ThemeColors2 colors, final long n, final long n2) {
        final long enabledContainer = colors.enabledContainer;
        final long disabledContainer = colors.disabledContainer;
        final long checkedContainer = colors.checkedContainer;
        final long checkedContent = colors.checkedContent;
        final long enabledContent = n != 16L ? n : colors.enabledContent;
        final long disabledContent = n2 != 16L ? n2 : colors.disabledContent;
        if (checkedContent != 16L) {
            colors.getClass();
        }
        return new ThemeColors2(enabledContainer, enabledContent, disabledContainer, disabledContent, checkedContainer, checkedContent);
    }

    public final MutableState2 containerColor(final boolean b, final boolean b2, final Composer composer) {
        // A false enabled flag chooses the disabled color whatever the checked flag is; enabled
        // and unchecked chooses enabled, enabled and checked chooses checked.
        final long color = !b ? this.disabledContainer : !b2 ? this.enabledContainer : this.checkedContainer;
        return ComposerEmpty.rememberUpdatedState(new Color(color), composer);
    }

    public final MutableState2 contentColor(final boolean b, final boolean b2, final Composer composer) {
        final long color = !b ? this.disabledContent : !b2 ? this.enabledContent : this.checkedContent;
        return ComposerEmpty.rememberUpdatedState(new Color(color), composer);
    }

    public final long getEnabledContent() {
        return this.enabledContent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof ThemeColors2) {
            final ThemeColors2 themeColors2 = (ThemeColors2)o;
            final long enabledContainer = themeColors2.enabledContainer;
            final int h = Color.STABILITY;
            // All six fields are compared with ULong.valuesEqual; the first mismatch returns
            // false.
            return ULong.valuesEqual(this.enabledContainer, enabledContainer)
                    && ULong.valuesEqual(this.enabledContent, themeColors2.enabledContent)
                    && ULong.valuesEqual(this.disabledContainer, themeColors2.disabledContainer)
                    && ULong.valuesEqual(this.disabledContent, themeColors2.disabledContent)
                    && ULong.valuesEqual(this.checkedContainer, themeColors2.checkedContainer)
                    && ULong.valuesEqual(this.checkedContent, themeColors2.checkedContent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int h = Color.STABILITY;
        // Fields are folded in order with a multiplier of 31 through HashUtil.combine, the last
        // one added without a further multiply.
        final int hashCode = Long.hashCode(this.enabledContainer) * 31;
        final int e = HashUtil.combine(this.enabledContent, hashCode, 31);
        final int e1 = HashUtil.combine(this.disabledContainer, e, 31);
        final int e2 = HashUtil.combine(this.disabledContent, e1, 31);
        final int e3 = HashUtil.combine(this.checkedContainer, e2, 31);
        return Long.hashCode(this.checkedContent) + e3;
    }
}
