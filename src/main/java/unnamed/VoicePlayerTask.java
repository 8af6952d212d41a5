package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A voice player's step launched in its scope (CompletionListener2's default kind): kind 1, the note played to its
 * end, stops the player as its own completion listener does (releases it and gives audio focus back).
 */
public final class VoicePlayerTask extends SuspendLambda implements Function2 {
    public final VoicePlayer player;
    public final byte kind;

    public VoicePlayerTask(VoicePlayer player, Continuation continuation, byte kind) {
        super(2, continuation);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoicePlayerTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new VoicePlayerTask(player, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CallableUtil.throwOnFailure(result);
        player.stop();
        return Unit.INSTANCE;
    }
}
