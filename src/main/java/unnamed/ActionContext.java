package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A check over the object it was built with, its body chosen by kind. Kind 7 (DependencyFactory 47, the voice-note
 * transcriber's retry policy): whether a call is in progress, so ChunkedUploader leaves a note for later while one is
 * (guess from its callers: ServiceFactory 15 reads a call's activity the same way).
 */
public final class ActionContext implements Function0 {
    public final Object target;
    public final byte kind;

    public ActionContext(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CallSnapshot call = (CallSnapshot) ((CallController) this.target).callStateFlow.getValue();
        return call != null && call.active;
    }
}
