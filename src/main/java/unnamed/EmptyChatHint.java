package unnamed;

import app.valtalio.knit.R;

/**
 * The empty state the chat's input bar shows above the composer while its flag is on and nothing is staged
 * (CardDispatcher.emptyState, ChatInputBar; its body stands nowhere in this version): the chat's empty line. Guess:
 * "No messages yet. Say hello!", the text the chat shows where it holds no message; its call names no text.
 */
public final class EmptyChatHint {
    private EmptyChatHint() {
    }

    public static void show(Object modifier, Object composer) {
        SectionTitle.text(StringResources.stringResource(R.string.chat_empty, (Composer) composer), modifier, null, 0L, composer);
    }
}
