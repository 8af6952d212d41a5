package unnamed;

import java.util.Locale;

/** A platform locale as LocaleListHolder wraps it: equal to another when the locales are. */
public final class PlatformLocale {
    public final Locale locale;

    public PlatformLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocale && this.locale.equals(((PlatformLocale) other).locale);
    }

    @Override
    public int hashCode() {
        return this.locale.hashCode();
    }
}
