package unnamed;

import java.util.ArrayList;

/**
 * A prompt to choose among a few languages, shown in TranslationComposables.TranslateFromDialog.
 */
public final class ChoicePrompt implements TranslatePrompt {
    public final ArrayList choices;

    public ChoicePrompt(ArrayList choices) {
        this.choices = choices;
    }
}
