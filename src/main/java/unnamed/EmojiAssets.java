package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import javax.inject.Provider;

/**
 * The emoji-name loader's asset access, both kinds made by ServiceFactory2 14 for ConfigLoader: kind 0, run once
 * through a LazyValue, lists the annotation files the app ships in its assets' emoji folder; kind 1 (the loader's
 * scopeFactory) opens one of them by name (SuspendTask3 kind 15 reads it).
 */
public final class EmojiAssets implements Provider {
    public final Context context;
    public final byte kind;

    public EmojiAssets(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        try {
            String[] names = this.context.getAssets().list("emoji");
            return names == null ? Collections.emptyList() : Arrays.asList(names);
        } catch (IOException e) {
            // No folder: no language has names.
            return Collections.emptyList();
        }
    }

    public final Object open(String fileName) throws IOException {
        return this.context.getAssets().open("emoji/" + fileName);
    }
}
