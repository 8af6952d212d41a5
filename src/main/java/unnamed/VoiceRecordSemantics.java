package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The voice record button's semantics (kind 3; ChatComposablesKt.composeVoiceRecord): the button reads as its
 * record label, and its click action, under the start hint, starts a locked recording through onSendVoice, which
 * the press gesture otherwise reaches (guess: an accessibility click starts a recording as a press does, locked as
 * no finger holds it; onSendVoice takes that Boolean, ChatViewModelCallback kind 0).
 */
public final class VoiceRecordSemantics implements he4 {
    public final String recordLabel;
    public final String startHint;
    public final t77 gate;
    public final kotlin.jvm.functions.Function1 onSendVoice;
    public final byte kind;

    public VoiceRecordSemantics(String recordLabel, String startHint, t77 gate, kotlin.jvm.functions.Function1 onSendVoice, byte kind) {
        this.recordLabel = recordLabel;
        this.startHint = startHint;
        this.gate = gate;
        this.onSendVoice = onSendVoice;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelper.setDescription(receiver, this.recordLabel);
        SemanticsHelper.onClick(receiver, this.startHint, (Function0<Boolean>) () -> {
            this.onSendVoice.invoke(Boolean.TRUE);
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
