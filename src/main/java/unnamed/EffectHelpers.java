package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Members R8 merged under one name: the app's start-over confirmation (backgroundEffect, which the settings screen
 * and the chat list open before they sign out), and two Compose stand-in aliases (rememberScope, runEffect; see
 * ComposeStandIn). The dialog is declared nowhere; written from its calls: a confirm and a dismiss action, and the two
 * button labels the first commit holds for it (ActionLabelContent 19, "Sign out" in the error colour, and 18, the
 * platform's Cancel). Guess: it shows no title or text, as no string for them exists.
 */
public class EffectHelpers {
    public EffectHelpers() { ComposeStandIn.created(this); }

    /** The start-over dialog: Sign out runs onConfirm, Cancel and a dismissal run onDismiss. */
    public static <T> T backgroundEffect(Object onConfirm, Object onDismiss, Object composer, Object changed) {
        Composer c = (Composer) composer;
        MaterialOps.AlertDialog(onDismiss, button(onConfirm, (byte) 19), null, button(onDismiss, (byte) 18), null, null, null, null,
                0L, 0L, 0L, 0L, null, c, 1772598, 16276);
        return null;
    }

    /** A text button of the dialog, labelled by ActionLabelContent of that kind. */
    static Function2<Object, Object, Object> button(Object onClick, byte label) {
        return (composer, changed) -> {
            Buttons.textButton(onClick, null, false, null, null, null, new ActionLabelContent(label), composer, 805306368, 510);
            return Unit.INSTANCE;
        };
    }

    public static <T> T rememberScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T runEffect(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "EffectHelpers.runEffect", a0, a1, a2, a3); }
}
