package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The buttons of the chat's video-too-long dialog (ChatRelayContent, whose text is chat_video_long_body: "Trim it or
 * send it as a file"): kind 2 the confirm button, which sends the video as a file, kind 3 the dismiss button, which
 * cancels. Each runs its action. Written from its caller; the confirm label is a guess from the dialog's text.
 */
public final class CountLambda implements Function2 {
    public final Clock action;
    public final byte kind;

    public CountLambda(Clock action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int label = this.kind == 2 ? R.string.chat_video_send_file : R.string.chat_video_cancel;
            Buttons.textButton((Function0) this.action, null, false, null, null, null,
                    TranslationBannerLambda.label(label), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
