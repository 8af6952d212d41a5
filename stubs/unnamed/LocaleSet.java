package unnamed;

import java.util.Iterator;
import java.util.List;

// Compose stand-in: alias layer (Compose's text LocaleList: its locales, which the code reads under three names);
// see ComposeStandIn.
public class LocaleSet implements Iterable {
    public final List locales;
    public final List items;
    public final List localeList;

    public LocaleSet(List locales) {
        this.locales = locales;
        this.items = locales;
        this.localeList = locales;
    }

    @Override
    public Iterator iterator() {
        return locales.iterator();
    }
}
