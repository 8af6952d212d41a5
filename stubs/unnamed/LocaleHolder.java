package unnamed;

import java.util.Locale;

// Compose stand-in: alias layer (Compose's text Locale, which holds the platform Locale); see ComposeStandIn.
public class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }
}
