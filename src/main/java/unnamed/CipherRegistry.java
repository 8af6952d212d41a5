package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

/**
 * The chat's save request (SwitchLambda3 kind 4): opens the system's create-document screen for [save], suggesting
 * its file name. False where no app offers that screen, after saying the file could not be saved (guess: what the
 * context is for, as the backup screen's picker launch shows its problem).
 */
public final class CipherRegistry {
    private CipherRegistry() {
    }

    public static boolean verify(ActivityLauncher launcher, Context context, PendingSave save) {
        try {
            launcher.launch(save.name != null ? save.name : save.hash);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, app.valtalio.knit.R.string.chat_file_save_failed, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** A container parser's check (SampleTableCursor): a malformed container, where expression fails, throws. */
    public static void k(String message, boolean expression) throws ParserException {
        if (!expression) {
            throw new ParserException(message);
        }
    }
}
