/*
 * Wraps a PlatformLocale as a value: equality goes through the wrapped object, while hashing and
 * text go through its locale field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    static {
        // Creates an empty platform LocaleList once at class load and discards it.
        new LocaleList(new Locale[0]);
    }

    public final PlatformLocale wrapped;

    public LocaleListHolder(PlatformLocale locale) {
        this.wrapped = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListHolder) && this.wrapped.equals(((LocaleListHolder) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.locale.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapped.locale.toString();
    }
}
