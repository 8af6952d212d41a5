package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chat notice dialog's dismiss button (ChatRelayContent): a text button labelled "Dismiss" that clears the state
 * showing the notice, as the dialog's own dismiss does (StateLambda; kind 7 is the error banner, cleared to null).
 * Written from its one caller; the label is a guess.
 */
public final class StateReader implements Function2 {
    public final MutableState2 state;
    public final byte kind;

    public StateReader(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        StateLambda onClick = new StateLambda(this.state, this.kind == 7 ? (byte) 13 : this.kind);
        Buttons.textButton(onClick, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.action_dismiss), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
