package unnamed;

import kotlin.Unit;

/**
 * Bound no-argument function reference to a ChatViewModel action; {@code kind} selects the member: 0
 * dismissMenu, 1 dismissPanel, 2 stopVoiceRecording (the voice button's release and the stop button, as the screen
 * hands it beside the recording's state), 3 dismissAlert, 4 dismissTranslateAsk, 5 and 6 dismissPrompt (the
 * choice and list sheets of one prompt). Kinds 4 to 6 are the sheets' dismiss actions; 0 to 3 are a guess from the
 * states the screen hands beside them.
 */
public final class ViewModelReference extends FunctionReference implements fe4 {
    public final byte kind;

    public ViewModelReference(ChatViewModel chat, byte kind) {
        super(0, chat, ChatViewModel.class, nameOf(kind), nameOf(kind) + "()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatViewModel chat = (ChatViewModel) this.receiver;
        switch (kind) {
            case 0:
                chat.dismissMenu();
                break;
            case 1:
                chat.dismissPanel();
                break;
            case 2:
                chat.stopVoiceRecording();
                break;
            case 3:
                chat.dismissAlert();
                break;
            case 4:
                chat.dismissTranslateAsk();
                break;
            default:
                chat.dismissPrompt();
                break;
        }
        return Unit.INSTANCE;
    }

    private static String nameOf(byte kind) {
        switch (kind) {
            case 0: return "dismissMenu";
            case 1: return "dismissPanel";
            case 2: return "stopVoiceRecording";
            case 3: return "dismissAlert";
            case 4: return "dismissTranslateAsk";
            default: return "dismissPrompt";
        }
    }
}
