package unnamed;

/**
 * What the chat screen's translation banner asks of the user (ChatViewModel's promptFlow): nothing (NoPrompt), a
 * yes-or-no on translating (FlagPrompt), a model download for a direction (DownloadPrompt), or a pick from languages
 * (ChoicePrompt, ListPrompt), the last three each in a sheet.
 */
public interface TranslatePrompt {
}
