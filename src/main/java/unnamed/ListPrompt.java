package unnamed;

import java.util.List;

/**
 * A prompt to choose from the full list of languages, shown in TranslationComposables.TranslateToDialog.
 */
public final class ListPrompt implements TranslatePrompt {
    public final List items;

    public ListPrompt(List items) {
        this.items = items;
    }
}
