package unnamed;

import android.content.Context;
import android.icu.text.ListFormatter;

import java.util.Collection;

/**
 * Joins a relay ticket's grant or limit rows into one line as the device's language lists things ("a, b and c"), for
 * the relay detail's ticket section (RelayComposeHelpers).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Context context, Collection<?> items) {
        return ListFormatter.getInstance(context.getResources().getConfiguration().getLocales().get(0)).format(items);
    }
}
