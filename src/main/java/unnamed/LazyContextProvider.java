package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Which annotation file holds the emoji names of a language (kind 2, made by ServiceFactory2 14 for ConfigLoader):
 * of the files EmojiAssets kind 0 listed (read once through the LazyValue), the one named for the whole
 * language tag ("de-CH.txt"), else the one for its language ("de.txt"), else none.
 */
public final class LazyContextProvider {
    public final Context context;
    public final LazyValue files;
    public final byte kind;

    public LazyContextProvider(Context context, LazyValue files, byte kind) {
        this.context = context;
        this.files = files;
        this.kind = kind;
    }

    public final String fileFor(String languageTag) {
        List names = (List) this.files.get();
        String whole = languageTag + ".txt";
        if (names.contains(whole)) {
            return whole;
        }
        int dash = languageTag.indexOf('-');
        String language = (dash < 0 ? languageTag : languageTag.substring(0, dash)) + ".txt";
        return names.contains(language) ? language : null;
    }
}
