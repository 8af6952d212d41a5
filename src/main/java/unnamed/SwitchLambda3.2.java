package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * The rest of SwitchLambda3: kinds 3 (the chat's config action: a CoroutineTask 21 launched in the screen's
 * scope with the config source, the typed text and the chat's view model) and 4 (the chat's save request:
 * the pending save held, and cleared again when it is not verified). Only ChatComposablesKt creates them, and
 * ChatViewModel, ConfigSource, SaveValidator, CipherRegistry and CoroutineTask's kind 21 are not built or
 * declared nowhere; once they are, these bodies go back into the class's switch.
 */
public final class SwitchLambda3 {
    public final Object b(Object obj) {
        Object obj2 = null;
        switch (this.switching_field) {
            case 3:
                mb7.x((CoroutineScope) this.captured0, null, null, new CoroutineTask((ConfigSource) this.captured1, (String) obj, (ChatViewModel) this.captured2, null, (byte) 21), 3);
                obj2 = zhb.a;
                break;
            case 4:
                SaveValidator saveValidator = (SaveValidator) this.captured0;
                Context context2 = (Context) this.captured1;
                mg7 validationResultHolder = (mg7) this.captured2;
                PendingSave pendingSave = (PendingSave) obj;
                // The holder is given the save before verification runs and is set back to null if
                // verification fails.
                validationResultHolder.setValue(pendingSave);
                if (!CipherRegistry.verify(saveValidator, context2, pendingSave)) {
                    validationResultHolder.setValue(null);
                }
                obj2 = zhb.a;
                break;
        }
        return obj2;
    }
}
