package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's view-model callbacks, by kind: 3 the translate-this-message sheet's pick, which translates the
 * asked row from the picked language; 4 and 5 the translation prompt's language sheets ("translate from" and
 * "translate to"), whose pick translates the draft again from or into the picked language; 9 the alert's action (guess: it dismisses the alert, the view
 * model has no other alert handling); 10 the lifecycle effect: the screen's lifecycle drives NearbyStateListener (while
 * the screen is resumed its conversation is the notifier's active one, so no notification is posted for it; a pause
 * stops a location still being found, ChatViewModel.stopSharing, and the resume starts it again), and leaving the
 * screen stops as a pause does.
 */
public final class PairCallback implements Logger2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            ChatViewModel chat = (ChatViewModel) this.first;
            chat.dismissTranslateAsk();
            chat.translateRowFrom(((TranslateAsk) this.second).row, value);
            return Unit.INSTANCE;
        }
        if (this.kind == 4 || this.kind == 5) {
            ChatViewModel chat = (ChatViewModel) this.first;
            chat.dismissPrompt();
            chat.chooseTranslationLanguage(this.second, value);
            return Unit.INSTANCE;
        }
        if (this.kind == 9) {
            ((ChatViewModel) this.first).dismissAlert();
            return Unit.INSTANCE;
        }
        LifecycleOwner owner = (LifecycleOwner) this.first;
        ChatViewModel chat = (ChatViewModel) this.second;
        LifecycleEventObserver observer = new NearbyStateListener(chat);
        owner.getLifecycle().addObserver(observer);
        // Leaving the screen stops as a pause does (guess: the effect's dispose ends what the pause would).
        return (Function0<Unit>) () -> {
            owner.getLifecycle().removeObserver(observer);
            chat.stopSharing();
            return Unit.INSTANCE;
        };
    }
}
