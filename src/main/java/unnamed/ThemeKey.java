/*
 * Map key that pairs a Resources.Theme with an int id; two keys are equal when Equality.equal
 * accepts their themes and the ids match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return Equality.equal(this.theme, themeKey.theme) && this.id == themeKey.id;
    }

    @Override
    public final int hashCode() {
        // theme is dereferenced here, so hashing a key with a null theme throws
        // NullPointerException.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
